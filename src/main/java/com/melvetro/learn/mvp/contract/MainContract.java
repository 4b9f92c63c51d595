/*
 * Gathers the main screen's model calls behind one interface: unread count, user info, version
 * check, contact list and two login-record calls, each returning an RxJava Observable of an
 * AppBaseBean envelope. The view has one callback per result kind, and its three list callbacks
 * all take the List<ContactBean> type that getMailList's envelope holds.
 */
package com.melvetro.learn.mvp.contract;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.mvp.model.bean.UserInfoBean;
import com.melvetro.learn.mvp.model.bean.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.vector.update_app.UpdateAppBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 Contract 的使用方式
 * 将一个视图接口{@link View}和Model接口{@link Model}写到一个契约类中方便管理、
 * 一眼就能看出这个类是干嘛的，
 * 不用跑到他的实现类中去查看，
 * 维护的时候方便了许多，
 * 并且也将 View 和 Model 的耦合稍微解开了一点 ,
 * 因为有时候一个页面会有很多种不同的数据结构，
 * 如果将Model和View强制绑定,将会很麻烦，扩展性也不好
 * <p>
 * ================================================
 */
public interface MainContract {

    interface View extends IView {
        //显示未读消息
        void showUnRead();

        //隐藏未读消息
        void hideUnRead();

        //检查更新成功回调
        void checkUpdateSuccess(UpdateAppBean updateAppBean);

        void getUserInfoDone(UserInfoBean userInfoBean);

        void getGroupDone(List<ContactBean> contactBeans);

        void getTeacherDone(List<ContactBean> contactBeans);

        void getClassmateDone(List<ContactBean> contactBeans);
    }

    interface Model extends IModel {
        /**
         * Here the signing strings come first and userId last, the reverse of getUserInfo's order,
         * so arguments cannot be copied positionally between the two calls.
         */
        Observable<AppBaseBean<Integer>> getUnReadInformNum(String timeStamp, String nonce, String signature, String userId);

        Observable<AppBaseBean<UserInfoBean>> getUserInfo(String userId, String timeStamp, String nonce, String signature);

        /**
         * Returns VersionBean while the view callback takes the update library's UpdateAppBean, so
         * a conversion has to sit between them.
         */
        Observable<AppBaseBean<VersionBean>> checkUpdate(String appId, String appForm, String appType, String timeStamp, String nonce, String signature);

        Observable<AppBaseBean<List<ContactBean>>> getMailList(String forId, String studId, String listType, String timeStamp, String nonce, String signature);

        /**
         * Both login-record calls return a raw AppBaseBean with no payload type, so only the
         * envelope can be read; this one takes entityId and userType plus eight further strings
         * from ipAddress to cAppVersionName.
         */
        Observable<AppBaseBean> loginRecord(String timeStamp, String nonce, String signature, String entityId, String userType, String ipAddress, String ipIsp, String cModel, String cSystemType, String cSystemVersion, String cMacAddress, String cResolution, String cAppVersionName);

        /**
         * Takes only the signing strings, entityId and userType, the same leading parameters as
         * loginRecord without the eight trailing ones.
         */
        Observable<AppBaseBean> updAppLoginRecord(String timeStamp, String nonce, String signature, String entityId, String userType);
    }
}
