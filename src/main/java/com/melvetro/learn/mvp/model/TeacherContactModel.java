/*
 * Fetches a contact list through ImService for a fragment-scoped presenter. getMailList forwards
 * forId, studId, the listType selector and the signing triple unchanged, and the returned
 * Observable sends the request only on subscription. onDestroy clears the injected Gson and
 * Application.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.TeacherContactContract;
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

@FragmentScope
public class TeacherContactModel extends BaseModel implements TeacherContactContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeacherContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AppBaseBean<List<ContactBean>>> getMailList(String forId, String studId, String listType, String timeStamp, String nonce, String signature) {
        // No id is checked here; the values reach the service exactly as received.
        return mRepositoryManager.obtainRetrofitService(ImService.class).getMailList(forId, studId, listType, timeStamp, nonce, signature);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
