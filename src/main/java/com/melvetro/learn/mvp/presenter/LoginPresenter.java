/*
 * Signs in with an account and password. A signed request goes through the model and the
 * view-bound schedulers from RxUtils. A good reply stores the returned UserBean in the User
 * singleton and persists it before the view gets loginSuccess. Any other outcome reports
 * loginFailed, either with the server's message or with a fixed API error string when the stream
 * itself fails.
 */
package com.melvetro.learn.mvp.presenter;

import android.app.Application;

import com.melvetro.learn.R;
import com.melvetro.learn.app.User;
import com.melvetro.learn.mvp.contract.LoginContract;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.UserBean;
import com.melvetro.learn.utils.RequestSign;
import com.melvetro.learn.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * This field is used to persist the user and to read R.string.api_error. It is field-injected
     * after construction, so it is only touched inside the callbacks.
     */
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    public void login(String account, String password) {
        RequestSign s = RequestSign.create();
        mModel.login(s.timeStamp, s.nonce, s.signature, account, password)
                .compose(RxUtils.<AppBaseBean<UserBean>>applySchedulers(mRootView))
                .subscribe(new Observer<AppBaseBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<UserBean> bean) {
                        // A success flag without data still counts as a failure, so loginSuccess
                        // is never reported without a user to store.
                        if (bean.isSuccess() && bean.getData() != null) {
                            // The user is set in memory and saved through the Application before
                            // the view is told. Screens opened from loginSuccess therefore find
                            // the new user.
                            User.getInstance().setUserBean(bean.getData());
                            User.getInstance().saveUserBean(mApplication, bean.getData());
                            mRootView.loginSuccess();
                        } else {
                            mRootView.loginFailed(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error carries no server message, so a localized fixed string is
                        // shown instead.
                        mRootView.loginFailed(mApplication.getString(R.string.api_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
