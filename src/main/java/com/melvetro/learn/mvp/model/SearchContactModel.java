/*
 * Issues the search screen's two contact search requests through the ImService Retrofit interface.
 * searchStud is keyed by a user id and searchContact by a forId. Both pass the search text and the
 * signing triple straight through and return the service's Observable, which sends nothing until
 * subscribed. onDestroy clears the injected Gson and Application.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.SearchContactContract;
import com.melvetro.learn.mvp.model.api.service.ImService;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.SearchContactBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchContactModel extends BaseModel implements SearchContactContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AppBaseBean<List<SearchContactBean>>> searchStud(String userId, String searchName, String timeStamp, String nonce, String signature) {
        // Each call obtains the service from the repository manager afresh, so no service is held
        // in a field.
        return mRepositoryManager.obtainRetrofitService(ImService.class).searchStud(userId, searchName, timeStamp, nonce, signature);
    }

    @Override
    public Observable<AppBaseBean<List<SearchContactBean>>> searchContact(String forId, String searchName, String timeStamp, String nonce, String signature) {
        return mRepositoryManager.obtainRetrofitService(ImService.class).searchContact(forId, searchName, timeStamp, nonce, signature);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
