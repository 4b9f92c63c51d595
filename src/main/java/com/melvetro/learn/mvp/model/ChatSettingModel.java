/*
 * Chat-settings model that turns a user-info lookup into an Observable from the ImService Retrofit
 * interface, which it gets from the repository manager. It also holds an injected Gson and
 * Application, and drops both in onDestroy.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.ChatSettingContract;
import com.melvetro.learn.mvp.model.api.service.ImService;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.UserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChatSettingModel extends BaseModel implements ChatSettingContract.Model {
    /**
     * Set by field injection after the constructor returns, so these fields are still null while
     * the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the model stops holding the Application and Gson; any
        // later use of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseBean<UserInfoBean>> getUserInfo(String userId, String timeStamp, String nonce, String signature) {
        // Only builds the request: with the Rx call adapter it runs when the Observable is
        // subscribed. The four strings pass through in this exact order.
        return mRepositoryManager.obtainRetrofitService(ImService.class).getUserInfo(userId, timeStamp, nonce, signature);
    }
}
