/*
 * Holds the setup and teardown that the app's activities share, built on the MVPArms AppComponent.
 * Because initData runs last in onCreate, a subclass can use its bound views and injected
 * presenter there. onDestroy reverses the setup: it unbinds views, leaves EventBus, and ends the
 * presenter before dropping it. The progress dialog and toast helpers give every screen the same
 * feedback calls.
 */
package com.melvetro.learn.app;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Base of every activity: EventBus, Dagger setup, layout, ButterKnife, then initData. mPresenter
 * stays null when the subclass injects nothing.
 */
public abstract class AppBaseActivity<P extends IPresenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    /**
     * Created lazily by disPlayLoading and then reused, so repeated calls show one dialog instead
     * of stacking several.
     */
    private ProgressDialog mLoading;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Both onCreate and onDestroy read this, so it must give the same answer in each to keep
     * register and unregister paired.
     */
    public boolean useEventBus() {
        return true;
    }

    public boolean useFragment() {
        return true;
    }

    public boolean useSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Injection has to come before setContentView and initData, because the subclass's
        // component fills mPresenter here.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        setContentView(initView(savedInstanceState));
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps it from outliving the window it belongs to.
        closeLoading();
        // ButterKnife returns Unbinder.EMPTY for a class with no bindings, so only a real binding
        // is unbound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    public void disPlayLoading() {
        // No dialog is shown for an activity that is already finishing, since its window is going
        // away.
        if (isFinishing()) {
            return;
        }
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setMessage("加载中...");
            mLoading.setCanceledOnTouchOutside(false);
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    public void closeLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    public void disPlayGeneralMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void disPlayFailMsg(String msg) {
        disPlayGeneralMsg(msg);
    }
}
