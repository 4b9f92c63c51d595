/*
 * Fragment-scoped model implementing ImContract.Model. It holds the inherited IRepositoryManager
 * and an injected Gson and Application, and declares no request methods here.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.ImContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ImModel extends BaseModel implements ImContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are cleared after the base onDestroy, so the model no longer holds them.
        this.mGson = null;
        this.mApplication = null;
    }
}
