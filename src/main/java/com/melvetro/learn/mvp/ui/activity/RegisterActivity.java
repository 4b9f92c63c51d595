/*
 * Register screen that only shows activity_register: setupActivityComponent injects its presenter
 * through a Dagger component, initData sets nothing up, and of the View callbacks only killMyself
 * acts, by finishing the activity.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.melvetro.learn.di.component.DaggerRegisterComponent;
import com.melvetro.learn.mvp.contract.RegisterContract;
import com.melvetro.learn.mvp.presenter.RegisterPresenter;
import com.jess.arms.di.component.AppComponent;

public class RegisterActivity extends AppBaseActivity<RegisterPresenter> implements RegisterContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this as the view lets the presenter reach the screen through
        // RegisterContract.View.
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }
}
