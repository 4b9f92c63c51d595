/*
 * Holds the setup and teardown that the app's fragments share, including fragments resumed while
 * hidden inside a pager or tab host. onCreate injects through the host activity's AppComponent,
 * onCreateView binds the view, and initData waits for onActivityCreated. onResume and
 * setUserVisibleHint both lead to onShown, so whichever of the two arrives second triggers it.
 * mLoaded limits loadData to one call per instance.
 */
package com.melvetro.learn.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Base of every fragment. Shown = resumed and user-visible: loadData runs the first
 * time, initImmersionBar every time.
 */
public abstract class AppBaseFragment<P extends IPresenter> extends Fragment {
    @Inject
    protected P mPresenter;
    /**
     * Set in onAttach and never cleared, so disPlayGeneralMsg stays silent only before attach.
     */
    protected Context mContext;
    private Unbinder mUnbinder;
    private ProgressDialog mLoading;
    /**
     * Nothing here resets it, so a recreated view of the same instance does not reload; a new
     * instance starts at false.
     */
    private boolean mLoaded;

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setData(@Nullable Object data);

    public boolean useEventBus() {
        return true;
    }

    protected void loadData() {
    }

    public void initImmersionBar() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // getActivity has a value once onAttach has run, so injection finishes before onCreateView
        // and initData.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // A null view is returned unbound, which leaves mUnbinder null for onDestroy to skip.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a visibility hint that was set before resume, for example on the first page of a
        // pager.
        if (getUserVisibleHint()) {
            onShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers the other order, where a resumed fragment becomes visible later; isResumed stops
        // a hint given before resume from loading early.
        if (isVisibleToUser && isResumed()) {
            onShown();
        }
    }

    /**
     * Returns a view kept for when the fragment's view is made again (its tab attached again),
     * taken out of the parent it had.
     */
    protected static View reuse(View view) {
        // A view can have only one parent, so adding a cached view that the old container still
        // holds to a new container would throw.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    private void onShown() {
        if (!mLoaded) {
            mLoaded = true;
            loadData();
        }
        initImmersionBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog lives on the activity's window, so it is closed when this view goes, even
        // though the fragment itself may live on.
        closeLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbound here, not with the view: a detached tab keeps its views bound until it is gone.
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
        Activity activity = getActivity();
        // getActivity is null after detach, and a finishing activity's window is going away, so no
        // dialog is built in either case.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mLoading == null) {
            mLoading = new ProgressDialog(activity);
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
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void disPlayFailMsg(String msg) {
        disPlayGeneralMsg(msg);
    }
}
