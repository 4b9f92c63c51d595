package com.melvetro.learn.mvp.contract;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.UserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {

    public interface View extends IView {
        void loginSuccess();

        /**
         * Failure carries a message string, while success carries nothing.
         */
        void loginFailed(String msg);
    }

    interface Model extends IModel {
        /**
         * Unlike the other calls, the signing triple comes first, before username and password.
         */
        Observable<AppBaseBean<UserBean>> login(String timeStamp, String nonce, String signature, String username, String password);
    }
}
