/*
 * Activity-scoped model that issues the login request. login obtains the LoginService Retrofit
 * interface from the IRepositoryManager inherited from BaseModel and returns its Observable,
 * leaving subscription and threading to the caller. Gson and Application are injected fields that
 * onDestroy clears.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.LoginContract;
import com.melvetro.learn.mvp.model.api.service.LoginService;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.UserBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AppBaseBean<UserBean>> login(String timeStamp, String nonce, String signature, String username, String password) {
        // All five strings pass through unchanged and in this order. The timeStamp, nonce and
        // signature come from the caller and are not computed here.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(timeStamp, nonce, signature, username, password);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after the base cleanup releases this model's references.
        this.mGson = null;
        this.mApplication = null;
    }
}
