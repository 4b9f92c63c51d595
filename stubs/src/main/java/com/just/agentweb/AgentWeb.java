// Stand-in for AgentWeb (com.just.agentweb): puts a WebView into a parent and drives it. Not the library's code.
package com.just.agentweb;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebView web;
    private boolean destroyed;

    private AgentWeb(WebView web) {
        this.web = web;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private WebViewClient client;
        private WebView web;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /**
         * Does nothing in this stub, while AgentWeb adds a progress bar above the page.
         */
        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public AgentBuilder setWebView(WebView web) {
            this.web = web;
            return this;
        }

        public AgentBuilder createAgentWeb() {
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (web == null) web = new WebView(activity);
            parent.addView(web, params != null ? params : new ViewGroup.LayoutParams(-1, -1));
            if (client != null) web.setWebViewClient(client);
            web.loadUrl(url);
            return new AgentWeb(web);
        }
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return web;
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    /**
     * Only calls the WebView's own onResume here. AgentWeb's lifecycle also calls resumeTimers,
     * and pauseTimers on pause, which affect every WebView in the process.
     */
    public void onResume() {
        if (!destroyed) web.onResume();
    }

    public void onPause() {
        if (!destroyed) web.onPause();
    }

    public void onDestroy() {
        if (destroyed) return;
        destroyed = true;
        if (web.getParent() instanceof ViewGroup) ((ViewGroup) web.getParent()).removeView(web);
        web.destroy();
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !destroyed && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return false;
    }

    public AgentWeb getAgentWebSettings() {
        return this;
    }

    public WebSettings getWebSettings() {
        return web.getSettings();
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    public AgentWeb addJavaObject(String name, Object obj) {
        web.addJavascriptInterface(obj, name);
        return this;
    }
}
