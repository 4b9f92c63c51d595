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

/**
 * Uses MainService for update checks, login records and the unread count, and ImService for
 * contacts and user info.
 */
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

    /**
     * All parameters are strings passed by position, so a swapped pair still compiles. Keep the
     * order in step with the service method.
     */
    @Override
    public Observable<AppBaseBean<VersionBean>> checkUpdate(String userId, String access_token, String appId, String sign, String version, String platform) {
        return mRepositoryManager.obtainRetrofitService(MainService.class)
                .checkUpdate(userId, access_token, appId, sign, version, platform);
    }

    /**
     * Thirteen string parameters are passed positionally. The order must match
     * MainService.loginRecord, because a mismatch is not caught at compile time. The AppBaseBean
     * is raw, with no payload type.
     */
    @Override
    public Observable<AppBaseBean> loginRecord(String tlCustomer, String key, String deviceId, String phoneModel, String systemVersion, String softVersion, String ip, String longitude, String latitude, String locAddress, String loginTime, String isForeground, String loginType) {
        return mRepositoryManager.obtainRetrofitService(MainService.class)
                .loginRecord(tlCustomer, key, deviceId, phoneModel, systemVersion, softVersion, ip, longitude, latitude, locAddress, loginTime, isForeground, loginType);
    }

    @Override
    public Observable<AppBaseBean> updAppLoginRecord(String userId, String access_token, String version, String deviceNo, String loginTime) {
        return mRepositoryManager.obtainRetrofitService(MainService.class)
                .updAppLoginRecord(userId, access_token, version, deviceNo, loginTime);
    }

    /**
     * pageNo and pageSize are passed as strings, without parsing or range checks.
     */
    @Override
    public Observable<AppBaseBean<List<ContactBean>>> getMailList(String userId, String token, String pageNo, String pageSize, String orgName, String remark) {
        return mRepositoryManager.obtainRetrofitService(ImService.class)
                .getMailList(userId, token, pageNo, pageSize, orgName, remark);
    }

    @Override
    public Observable<AppBaseBean<UserInfoBean>> getUserInfo(String userId, String token, String appId, String key) {
        return mRepositoryManager.obtainRetrofitService(ImService.class)
                .getUserInfo(userId, token, appId, key);
    }

    /**
     * The unread count arrives as the Integer payload of the AppBaseBean.
     */
    @Override
    public Observable<AppBaseBean<Integer>> getUnReadInformNum(String userId, String token, String appId, String sign) {
        return mRepositoryManager.obtainRetrofitService(MainService.class)
                .getUnReadInformNum(userId, token, appId, sign);
    }

    /**
     * None of the request methods read mGson or mApplication, so clearing them leaves the requests
     * unchanged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
