/*
 * Shows a web page inside the app through AgentWeb, with an optional title bar, a cache-aware load
 * and a JavaScript bridge. startActivity passes the URL and the title flag as extras. initData
 * reads them, sets up the title bar and the status bar space, then calls initWebView, which builds
 * the web view, loads the URL and registers the bridge as "Phone". CustomWebViewClient records
 * each started page in mPageUrl and sends navigations and resource requests through a cache
 * interceptor; every bridge method first calls isAppPage to check that URL against
 * Constants.BASE_URL.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.melvetro.learn.app.Constants;
import com.melvetro.learn.app.User;
import com.melvetro.learn.di.component.DaggerCustomWebComponent;
import com.melvetro.learn.mvp.contract.CustomWebContract;
import com.melvetro.learn.mvp.model.bean.AppUserInfoBean;
import com.melvetro.learn.mvp.presenter.CustomWebPresenter;
import com.melvetro.learn.mvp.ui.event.GoStudyEvent;
import com.melvetro.learn.utils.WeakHandlerTool;
import com.melvetro.learn.widget.WebViewScroll;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.simple.eventbus.EventBus;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class CustomWebActivity extends AppBaseActivity<CustomWebPresenter> implements CustomWebContract.View {
    @BindView(R.id.webContainer)
    FrameLayout webContainer;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    /**
     * False when the intent carries no extras, and then the title bar starts hidden.
     */
    private boolean mNeedTitle;
    private String mUrl;
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NEED_TITLE = "need_title";
    private AgentWeb mAgentWeb;
    private WebViewScroll mWebView;
    /**
     * Written by onPageStarted on the UI thread and read by the bridge methods, which WebView runs
     * on its own background thread; volatile makes each write visible to those reads.
     */
    private volatile String mPageUrl; // 当前页面地址,只有本站页面可调用 Phone


    public static void startActivity(Context context, String url, boolean needTitle) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_NEED_TITLE, needTitle);
        bundle.putString(EXTRA_URL, url);
        intent.putExtras(bundle);
        // NEW_TASK lets callers pass a non-activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomWebComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getIntent().getExtras() != null) {
            mNeedTitle = getIntent().getExtras().getBoolean(EXTRA_NEED_TITLE, false);
            mUrl = getIntent().getExtras().getString(EXTRA_URL);
        }
        // The extra sets visibility first, but the global Constants.webNeedTitleFlag forces the
        // bar visible; the container gets a status-bar top margin only when both flags are false.
        if (mNeedTitle) {
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }
        if (Constants.webNeedTitleFlag){
            titleBar.setVisibility(View.VISIBLE);
        }else {//不显示标题栏时为状态栏留出空间
            if (!mNeedTitle){
                initStatusBarFill();
            }
        }
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON://返回
                        // Back on the title bar first steps through the web history and closes the
                        // screen only when no history is left.
                        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                            mAgentWeb.getWebCreator().getWebView().goBack();
                        } else {
                            CustomWebActivity.this.finish();
                        }
                        break;
                }
            }
        });

        // Image URLs get a fixed title; updateTitleBar keeps it when the page reports a non-empty
        // title, because isUrl treats image URLs as URLs.
        if (isImage(mUrl)) {
            titleBar.getCenterTextView().setText("图片");
        }

        initWebView();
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
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the static flag so a later web screen does not inherit a forced title bar from
        // this one.
        Constants.webNeedTitleFlag=false;
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb consumes the key, for example Back while there is web history, the activity
        // does not handle it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initStatusBarFill() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The cast requires the container's parent in the layout to be a LinearLayout; any other
        // parent type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webContainer.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        webContainer.setLayoutParams(layoutParams);
    }

    /**
     * Only the suffix is checked, and the check is case-sensitive: "a.png" matches, while "a.PNG"
     * and "a.png?x=1" do not.
     */
    private boolean isImage(String url) {
        if (TextUtils.isEmpty(url)) return false;
        return url.endsWith(".jpg")
                || url.endsWith(".jpeg")
                || url.endsWith(".png")
                || url.endsWith(".gif");
    }

    private void initWebView() {
        // The web view is created here and handed to AgentWeb so that the client can load
        // intercepted navigations into this same instance.
        mWebView = new WebViewScroll(this);
        mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new CustomWebViewClient())
                .setWebView(mWebView)
                .createAgentWeb()
                .ready()
                .go(mUrl);
        // The cache mode is chosen once from the network state at startup; a later change in
        // connectivity does not switch it.
        if (!DeviceUtils.netIsConnected(CustomWebActivity.this)) {
            //优先使用缓存,内容已过期也使用,没有缓存时才从网络加载
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            //默认加载方式，当缓存可用的情况下会使用缓存
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);
            mAgentWeb.getAgentWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Registered as "Phone", so page scripts call these methods as Phone.goStudy() and so on.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Phone", new WebAppInterface());
    }

    /**
     * WebView calls these methods on its background thread, not the UI thread; each returns at
     * once unless isAppPage passes for the current page.
     */
    public class WebAppInterface {

        @JavascriptInterface
        public void goStudy() {
            if (!isAppPage()) return;
            // Posts a GoStudyEvent under the "GoStudy" tag, so only subscribers on that tag
            // receive it.
            EventBus.getDefault().post(new GoStudyEvent(), "GoStudy");
        }

        @JavascriptInterface
        public void close() {
            if (!isAppPage()) return;
            CustomWebActivity.this.finish();
        }

        @JavascriptInterface
        public void userUpdate(String imageAvatar,String nickName) {
            if (!isAppPage()) return;
            // Updates the stored user's avatar and name, saves them, then refreshes the chat SDK's
            // current user so later messages carry the new details.
            User.getInstance().getUserBean().setStudImg(imageAvatar);
            User.getInstance().getUserBean().setStudName(nickName);
            User.getInstance().saveUserBean(CustomWebActivity.this, User.getInstance().getUserBean());
            if (RongIM.getInstance() != null) {
                // Uri.parse needs a non-null avatar string here.
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(User.getInstance().getUserBean().getStudId(), User.getInstance().getUserBean().getStudName(), Uri.parse(User.getInstance().getUserBean().getStudImg())));
                RongIM.getInstance().setMessageAttachedUserInfo(true);//发送在融云消息中携带user info
            }
        }

        @JavascriptInterface
        public void needUserInfo() {
            if (!isAppPage()) return;
            // Logged-in users get a JSON string with ids, avatar and name; otherwise only the
            // organisation and app ids are filled in.
            final String info;
            if (User.getInstance().isLogin()) {
                AppUserInfoBean bean = new AppUserInfoBean();
                bean.setOrganizationId("YOUR_APP_ID");
                bean.setAppId("YOUR_APP_ID");
                bean.setForId(User.getInstance().getForId());
                bean.setStudId(User.getInstance().getStudId());
                bean.setStudImg(User.getInstance().getHead());
                bean.setStudName(User.getInstance().getName());
                info = new Gson().toJson(bean);
            }else {
                AppUserInfoBean bean = new AppUserInfoBean();
                bean.setOrganizationId("YOUR_APP_ID");
                bean.setAppId("YOUR_APP_ID");
                info = new Gson().toJson(bean);
            }
            // The reply goes through a handler rather than calling loadUrl on this bridge thread,
            // because WebView calls must run on the view's own thread.
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Calls the page's appUserInfo function with the JSON wrapped as a
                    // single-quoted string argument.
                    mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:appUserInfo('" + info + "')");
                }
            });
        }
    }


    /**
     * Compares only scheme and authority (host and port) with Constants.BASE_URL, so any path on
     * that site passes, while the same host under another scheme fails. String.valueOf turns a
     * null mPageUrl into the text "null" instead of passing null to Uri.parse.
     */
    private boolean isAppPage() {
        Uri page = Uri.parse(String.valueOf(mPageUrl));
        Uri site = Uri.parse(Constants.BASE_URL);
        return TextUtils.equals(page.getScheme(), site.getScheme()) && TextUtils.equals(page.getAuthority(), site.getAuthority());
    }

    private class CustomWebViewClient extends MiddlewareWebClientBase {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Set as each page starts loading, so bridge calls are checked against the page that
            // is currently loading.
            mPageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Shows the page's own title unless updateTitleBar finds that it only repeats the URL.
            updateTitleBar(url, view.getTitle());
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A null hit test or UNKNOWN_TYPE, meaning no link under the touch, lets WebView load
            // the URL itself; any other hit is loaded into mWebView by the cache interceptor and
            // reported as handled.
            WebView.HitTestResult internal = view.getHitTestResult();
            if (internal == null) {
                return false;//没有找到
            }
            int type = internal.getType();
            if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                return false;//什么都没有的空白区域
            }
            WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, request.getUrl().toString()); //核心方法
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Pre-Lollipop version of the method above, with the same rules.
            WebView.HitTestResult internal = view.getHitTestResult();
            if (internal == null) {
                return false;//没有找到
            }
            int type = internal.getType();
            if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                return false;//什么都没有的空白区域
            }
            WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, url); //核心方法
            return true;
        }

        @Nullable
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            //5.0 及以上的请求交给缓存拦截器处理
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            //5.0 以下的请求交给缓存拦截器处理
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
        }
    }


    private void updateTitleBar(String url, String title) {
        if (!isUrl(url, title)) {
            titleBar.getCenterTextView().setText(title);
        }
    }

    private boolean isUrl(String url, String title) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (isImage(url)) {
            return true;
        }
        String http = null;
        String https = null;
        if (url.startsWith("http://")) {
            http = url.replace("http://", "");
        } else if (url.startsWith("https://")) {
            https = url.replace("https://", "");
        }
        return title.equals(http) || title.equals(https);
    }
}
