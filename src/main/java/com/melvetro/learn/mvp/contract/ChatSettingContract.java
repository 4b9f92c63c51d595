/*
 * Pairs one user-info lookup with its view callback: the model returns an RxJava Observable of an
 * AppBaseBean wrapping UserInfoBean, while getUserInfoDone takes the bare UserInfoBean, so the
 * envelope must be unwrapped between them.
 */
package com.melvetro.learn.mvp.contract;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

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
public interface ChatSettingContract {

    interface View extends IView {
        void getUserInfoDone(UserInfoBean userInfoBean);
    }

    interface Model extends IModel {
        /**
         * userId comes first and the timeStamp, nonce and signature strings follow, the same order
         * MainContract.Model.getUserInfo uses.
         */
        Observable<AppBaseBean<UserInfoBean>> getUserInfo(String userId,
                                                          String timeStamp,
                                                          String nonce,
                                                          String signature);
    }
}
