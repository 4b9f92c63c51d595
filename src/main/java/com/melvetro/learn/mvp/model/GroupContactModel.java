/*
 * Fragment-scoped model for a contact list. getMailList forwards six strings to the ImService
 * Retrofit interface obtained from the repository manager and returns that Observable as is. An
 * injected Gson and Application are held until onDestroy clears them.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.GroupContactContract;
import com.melvetro.learn.mvp.model.api.service.ImService;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment scope means instance sharing follows a fragment-level component.
 */
@FragmentScope
public class GroupContactModel extends BaseModel implements GroupContactContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown, so later access to these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseBean<List<ContactBean>>> getMailList(String forId, String studId, String listType, String timeStamp, String nonce, String signature) {
        // Arguments are all strings passed by position: forId, studId, listType, then timeStamp,
        // nonce and signature. A swap compiles silently. The call runs only when the Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(ImService.class).getMailList(forId, studId, listType, timeStamp, nonce, signature);
    }
}
