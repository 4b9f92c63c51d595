/*
 * Base for the tabs that show one H5 page in a WebView. initView inflates a container once and
 * keeps it. loadData then builds an AgentWeb inside that container, loads pageUrl() and turns on
 * JavaScript. The fragment's resume, pause and destroy are forwarded to the AgentWeb once it
 * exists.
 */
package com.melvetro.learn.mvp.ui.fragment;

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
import com.melvetro.learn.widget.WebViewScroll;
import com.jess.arms.mvp.IPresenter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;

/**
 * Shows the H5 page of its tab (home, course, class). The view is kept across view recreations
 * (tab switches), so the page loaded once in loadData stays.
 */
public abstract class H5TabFragment<P extends IPresenter> extends AppBaseFragment<P> {

    /**
     * The inflated root, handed back again on later initView calls.
     */
    private View mView;
    private FrameLayout webContainer;
    /**
     * Null until loadData runs, which is why the lifecycle methods check it.
     */
    private AgentWeb mAgentWeb;

    /**
     * The page this tab shows.
     */
    protected abstract String pageUrl();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView != null) {
            // Returning the kept view keeps the WebView and its page inside webContainer.
            return reuse(mView);
        }
        mView = inflater.inflate(R.layout.fragment_web, container, false);
        webContainer = mView.findViewById(R.id.webContainer);
        return mView;
    }

    @Override
    protected void loadData() {
        // The WebView fills webContainer; a WebViewScroll serves as the WebView and a
        // MiddlewareWebClientBase as its client.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new MiddlewareWebClientBase())
                .setWebView(new WebViewScroll(getActivity()))
                .createAgentWeb()
                .ready()
                .go(pageUrl());
        // JavaScript is enabled through the settings after the load call has been issued.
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
            // Forwarded after super.onResume, while pause and destroy forward before their super
            // calls, so the page resumes last and stops first.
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
}
