/*
 * Model for a fragment's contact list. getMailList passes its six strings to the ImService
 * Retrofit interface from the repository manager and returns that Observable unchanged. It holds
 * an injected Gson and Application until onDestroy clears them.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.ClassmateContactContract;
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
 * Fragment scope ties instance sharing to a fragment-level component instead of an activity one.
 */
@FragmentScope
public class ClassmateContactModel extends BaseModel implements ClassmateContactContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassmateContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the model no longer keeps the Application or Gson
        // reachable.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseBean<List<ContactBean>>> getMailList(String forId, String studId, String listType, String timeStamp, String nonce, String signature) {
        // All six arguments are strings matched by position, so swapping forId, studId or listType
        // would still compile but send wrong data. The request runs when the Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(ImService.class).getMailList(forId, studId, listType, timeStamp, nonce, signature);
    }
}
