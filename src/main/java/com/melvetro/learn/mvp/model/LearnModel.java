/*
 * Fragment-scoped model implementing LearnContract.Model. It holds the inherited
 * IRepositoryManager plus an injected Gson and Application, and declares no request methods here.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.LearnContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class LearnModel extends BaseModel implements LearnContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public LearnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after the base cleanup drops this model's references to Gson and
        // the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
