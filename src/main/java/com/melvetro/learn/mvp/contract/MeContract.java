/*
 * Declares an update check and unread count whose model methods match MainContract.Model's
 * checkUpdate and getUnReadInformNum signatures exactly; the view also has gotoPage, which takes a
 * plain type string.
 */
package com.melvetro.learn.mvp.contract;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.vector.update_app.UpdateAppBean;

import io.reactivex.Observable;

public interface MeContract {

    public interface View extends IView {
        void checkUpdateSuccess(UpdateAppBean updateAppBean);

        //显示未读消息
        void showUnRead();

        //隐藏未读消息
        void hideUnRead();

        //打开指定页面
        void gotoPage(String type);
    }

    public interface Model extends IModel {
        Observable<AppBaseBean<VersionBean>> checkUpdate(String appId, String appForm, String appType, String timeStamp, String nonce, String signature);

        Observable<AppBaseBean<Integer>> getUnReadInformNum(String timeStamp, String nonce, String signature, String userId);
    }
}
