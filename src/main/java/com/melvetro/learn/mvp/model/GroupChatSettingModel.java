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
    public Observable<AppBaseBean<List<ContactBean>>> getGroupNumber(String authKey, String uid, String corpcode, String sid) {
        // Argument order here is authKey, uid, corpcode, sid. Keep it matched to the service
        // signature when editing.
        return mRepositoryManager.obtainRetrofitService(ImService.class).getGroupNumber(authKey, uid, corpcode, sid);
    }

    @Override
    public Observable<AppBaseBean<ContactBean>> getGroupInfo(String authKey, String uid, String id, String corpcode) {
        // Here corpcode comes last, after id, not third as in getGroupNumber. Swapping them would
        // still compile, since all are strings.
        return mRepositoryManager.obtainRetrofitService(ImService.class).getGroupInfo(authKey, uid, id, corpcode);
    }
}
