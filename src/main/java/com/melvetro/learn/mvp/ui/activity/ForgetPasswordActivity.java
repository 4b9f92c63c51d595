/*
 * Activity that fits into the MVP base activity. setupActivityComponent builds a per-screen Dagger
 * component from the app component and this view, then injects the activity so its presenter is
 * set. initView returns the layout id to show. The remaining View contract callbacks are empty,
 * except killMyself, which finishes the activity.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.melvetro.learn.di.component.DaggerForgetPasswordComponent;
import com.melvetro.learn.mvp.contract.ForgetPasswordContract;
import com.melvetro.learn.mvp.presenter.ForgetPasswordPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * Describe: 忘记密码界面
 */
public class ForgetPasswordActivity extends AppBaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this activity as the view. inject is the
        // step that hands the presenter to this activity, so it must run before the presenter is
        // used.
        DaggerForgetPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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

    @Override
    public void killMyself() {
        finish();
    }
}
