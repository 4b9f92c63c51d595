/*
 * Fetches one page of the student list through ImService for a fragment-scoped presenter. It
 * passes the user id, paging values and signing triple through unchanged and returns the service's
 * Observable. onDestroy clears the injected Gson and Application.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.StudentContactContract;
import com.melvetro.learn.mvp.model.api.service.ImService;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.StudentBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StudentContactModel extends BaseModel implements StudentContactContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudentContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AppBaseBean<List<StudentBean>>> getStudentList(String userId, int currentPage, int pageSize, String timeStamp, String nonce, String signature) {
        // currentPage and pageSize go to the server as given; whether paging starts at 0 or 1 is
        // for the server and the caller to agree on.
        return mRepositoryManager.obtainRetrofitService(ImService.class).getStudentList(userId, currentPage, pageSize, timeStamp, nonce, signature);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
