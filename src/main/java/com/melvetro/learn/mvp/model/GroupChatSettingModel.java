package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.GroupChatSettingContract;
import com.melvetro.learn.mvp.model.api.service.ImService;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped. It issues two group requests through ImService.
 */
@ActivityScope
public class GroupChatSettingModel extends BaseModel implements GroupChatSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupChatSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Drops Gson and Application after the base teardown. Any access after destroy finds null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseBean<List<ContactBean>>> getGroupNumber(String groupId, String timeStamp, String nonce, String signature) {
        // Argument order here is groupId, timeStamp, nonce, signature. Keep it matched to the service
        // signature when editing.
        return mRepositoryManager.obtainRetrofitService(ImService.class).getGroupNumber(groupId, timeStamp, nonce, signature);
    }

    @Override
    public Observable<AppBaseBean<ContactBean>> getGroupInfo(String groupId, String timeStamp, String nonce, String signature) {
        // The same order as getGroupNumber. Swapping two of them would still compile, since all
        // are strings.
        return mRepositoryManager.obtainRetrofitService(ImService.class).getGroupInfo(groupId, timeStamp, nonce, signature);
    }
}
