/*
 * Activity-scoped model implementing GroupNumberContract.Model; it holds the IRepositoryManager
 * from BaseModel plus an injected Gson and Application, and declares no request methods of its
 * own.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.melvetro.learn.mvp.contract.GroupNumberContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class GroupNumberModel extends BaseModel implements GroupNumberContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupNumberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are cleared after the base cleanup, so this model no longer holds Gson
        // or the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
