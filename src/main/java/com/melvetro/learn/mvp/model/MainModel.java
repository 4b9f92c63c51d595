/*
 * Activity-scoped model whose methods each obtain a Retrofit service interface from the
 * IRepositoryManager inherited from BaseModel. Each method forwards its arguments unchanged and
 * returns the resulting Observable for the caller to subscribe to. Update checks, login records
 * and unread counts go to MainService; the contact list and user info go to ImService. Gson and
 * Application are injected fields that onDestroy clears.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.MainContract;
import com.melvetro.learn.mvp.model.api.service.ImService;
import com.melvetro.learn.mvp.model.api.service.MainService;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.mvp.model.bean.UserInfoBean;
import com.melvetro.learn.mvp.model.bean.VersionBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AppBaseBean<VersionBean>> checkUpdate(String appId, String appForm, String appType, String timeStamp, String nonce, String signature) {
        // Here timeStamp, nonce and signature are passed last, after the app identifiers.
        return mRepositoryManager.obtainRetrofitService(MainService.class)
                .checkUpdate(appId, appForm, appType, timeStamp, nonce, signature);
    }

    @Override
    public Observable<AppBaseBean> loginRecord(String timeStamp, String nonce, String signature, String entityId, String userType, String ipAddress, String ipIsp, String cModel, String cSystemType, String cSystemVersion, String cMacAddress, String cResolution, String cAppVersionName) {
        // All thirteen values are Strings passed by position, so swapping two of them still
        // compiles. Their order must match MainService.loginRecord exactly.
        return mRepositoryManager.obtainRetrofitService(MainService.class)
                .loginRecord(timeStamp, nonce, signature, entityId, userType, ipAddress, ipIsp, cModel, cSystemType, cSystemVersion, cMacAddress, cResolution, cAppVersionName);
    }

    @Override
    public Observable<AppBaseBean> updAppLoginRecord(String timeStamp, String nonce, String signature, String entityId, String userType) {
        // Unlike checkUpdate, timeStamp, nonce and signature lead the argument list here.
        return mRepositoryManager.obtainRetrofitService(MainService.class)
                .updAppLoginRecord(timeStamp, nonce, signature, entityId, userType);
    }

    /**
     * forId, studId and listType are passed as given, without checks.
     */
    @Override
    public Observable<AppBaseBean<List<ContactBean>>> getMailList(String forId, String studId, String listType, String timeStamp, String nonce, String signature) {
        // This call is served by ImService rather than MainService, and the signing values follow
        // the three list arguments.
        return mRepositoryManager.obtainRetrofitService(ImService.class)
                .getMailList(forId, studId, listType, timeStamp, nonce, signature);
    }

    @Override
    public Observable<AppBaseBean<UserInfoBean>> getUserInfo(String userId, String timeStamp, String nonce, String signature) {
        // userId comes before the signing values here.
        return mRepositoryManager.obtainRetrofitService(ImService.class)
                .getUserInfo(userId, timeStamp, nonce, signature);
    }

    @Override
    public Observable<AppBaseBean<Integer>> getUnReadInformNum(String timeStamp, String nonce, String signature, String userId) {
        // Here userId comes after the signing values, the reverse of getUserInfo, so callers must
        // not reuse that argument order.
        return mRepositoryManager.obtainRetrofitService(MainService.class)
                .getUnReadInformNum(timeStamp, nonce, signature, userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to Gson and the Application once the base cleanup has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
