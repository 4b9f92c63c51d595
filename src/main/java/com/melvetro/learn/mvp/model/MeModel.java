/*
 * Supplies the requests behind the Me screen. Each method obtains the Retrofit service from the
 * repository manager and returns its Observable unchanged, so the request runs only when the
 * presenter subscribes. The signing values pass through exactly as given. onDestroy drops the
 * injected Gson and Application along with the base model's state.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.MeContract;
import com.melvetro.learn.mvp.model.api.service.MainService;
import com.melvetro.learn.mvp.model.api.service.UserService;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.VersionBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MeModel extends BaseModel implements MeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AppBaseBean<VersionBean>> checkUpdate(String appId, String appForm, String appType, String timeStamp, String nonce, String signature) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkUpdate(appId, appForm, appType, timeStamp, nonce, signature);
    }

    @Override
    public Observable<AppBaseBean<Integer>> getUnReadInformNum(String timeStamp, String nonce, String signature, String userId) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getUnReadInformNum(timeStamp, nonce, signature, userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references, so a model object still referenced elsewhere holds
        // neither one after destruction.
        this.mGson = null;
        this.mApplication = null;
    }
}
