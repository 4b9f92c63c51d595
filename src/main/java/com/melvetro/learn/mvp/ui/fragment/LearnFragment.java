package com.melvetro.learn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseFragment;
import com.melvetro.learn.app.Constants;
import com.melvetro.learn.di.component.DaggerLearnComponent;
import com.melvetro.learn.mvp.contract.LearnContract;
import com.melvetro.learn.mvp.presenter.LearnPresenter;
import com.melvetro.learn.widget.WebViewScroll;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;

/**
 * Shows the H5 page of its tab. The view is kept across view recreations (tab switches), so the
 * page loaded once in loadData stays.
 */
public class LearnFragment extends AppBaseFragment<LearnPresenter> implements LearnContract.View {

    private View mView;
    private FrameLayout webContainer;
    private AgentWeb mAgentWeb;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLearnComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.fragment_web, container, false);
        webContainer = mView.findViewById(R.id.webContainer);
        return mView;
    }

    @Override
    protected void loadData() {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new MiddlewareWebClientBase())
                .setWebView(new WebViewScroll(getActivity()))
                .createAgentWeb()
                .ready()
                .go(Constants.COURSE_URL);
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
