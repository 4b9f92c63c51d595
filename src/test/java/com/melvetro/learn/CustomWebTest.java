/*
 * Checks the web page screen that CustomWebActivity.startActivity opens: the URL it loads, when
 * its title bar shows, how the bar's title follows the page, and the "Phone" object that pages
 * call into. Pages are driven by calling the screen's own WebViewClient by hand. The last test
 * also keeps a MainActivity alive under the web screen so the bridge's tab switch can be seen
 * after it is restarted.
 */
package com.melvetro.learn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TabHost;

import com.melvetro.learn.app.Constants;
import com.melvetro.learn.app.User;
import com.melvetro.learn.mvp.ui.activity.CustomWebActivity;
import com.melvetro.learn.mvp.ui.activity.MainActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The web page screen: loading, title bar, title, the JS object "Phone". */
public class CustomWebTest extends AppTestBase {
    private static ActivityController<CustomWebActivity> open(String url, boolean needTitle) {
        // The screen is built from the intent that startActivity records, so its extras are the
        // ones the app really sends.
        CustomWebActivity.startActivity(app(), url, needTitle);
        return Robolectric.buildActivity(CustomWebActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
    }

    private static WebView web(CustomWebActivity a) {
        // The WebView is the first child of webContainer, so the screen adds it in code.
        return (WebView) ((ViewGroup) a.findViewById(R.id.webContainer)).getChildAt(0);
    }

    private static CommonTitleBar bar(CustomWebActivity a) {
        return a.findViewById(R.id.titleBar);
    }

    /** The page finished loading url with this document title; returns the title bar's text. */
    private static String finish(CustomWebActivity a, String url, String title) {
        // A WebView whose getTitle returns the given text is passed in, so the client sees the
        // document title the test chose.
        shadowOf(web(a)).getWebViewClient().onPageFinished(new WebView(a) {
            @Override
            public String getTitle() {
                return title;
            }
        }, url);
        return bar(a).getCenterTextView().getText().toString();
    }

    @Test
    public void loadsUrlAndTitleFollowsPage() {
        CustomWebActivity a = open(Constants.ABOUT_URL, true).get();
        assertEquals(Constants.ABOUT_URL, shadowOf(web(a)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, bar(a).getVisibility());
        assertEquals("关于我们", finish(a, Constants.ABOUT_URL, "关于我们"));
        // A title that is the URL with its first seven characters cut off does not replace the one
        // already shown.
        assertEquals("关于我们", finish(a, Constants.ABOUT_URL, Constants.ABOUT_URL.substring(7)));
    }

    @Test
    public void titleBarRulesAndImageTitle() {
        assertEquals(View.GONE, bar(open(Constants.HOME_URL, false).get()).getVisibility());
        // The static flag forces the bar even when needTitle is false, and destroying the screen
        // sets the flag back to false.
        Constants.webNeedTitleFlag = true;
        ActivityController<CustomWebActivity> forced = open(Constants.HOME_URL, false);
        assertEquals(View.VISIBLE, bar(forced.get()).getVisibility());
        forced.destroy();
        assertFalse(Constants.webNeedTitleFlag);
        String image = server.baseUrl() + "/img/a.png";
        CustomWebActivity a = open(image, true).get();
        assertEquals("图片", bar(a).getCenterTextView().getText().toString());
        // An image URL is titled 图片, and a later document title such as the file name leaves that
        // title unchanged.
        assertEquals("图片", finish(a, image, "a.png"));
    }

    @Test
    public void phoneObjectServesThePage() throws Exception {
        student();
        ActivityController<MainActivity> under = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = under.get();
        CustomWebActivity a = open(Constants.HOME_URL, false).get();
        // The main screen goes to the background under the web screen, as in real use.
        under.pause().stop();
        CustomWebActivity.WebAppInterface phone = (CustomWebActivity.WebAppInterface) shadowOf(web(a)).getJavascriptInterface("Phone");
        WebViewClient client = shadowOf(web(a)).getWebViewClient();
        // The bridge answers only for a page started at the app's own address, so the address is
        // set before calling it.
        client.onPageStarted(web(a), Constants.HOME_URL, null);
        phone.needUserInfo();
        // needUserInfo replies by loading a javascript: URL that calls appUserInfo with the user
        // as JSON; the idle lets that posted load run.
        shadowOf(getMainLooper()).idle();
        String js = shadowOf(web(a)).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:appUserInfo('{") && js.contains("\"studId\":\"s1001\"")
                && js.contains("\"forId\":\"f01\"") && js.contains("\"studName\":\"李同学\""));

        phone.userUpdate("http://x/h.png", "小李");
        User.getInstance().setUserBean(null);
        // Clearing the in-memory user and then calling init again proves that userUpdate saved the
        // name and avatar, not just set them.
        User.getInstance().init(app());
        assertEquals("小李", User.getInstance().getName());
        assertEquals("http://x/h.png", User.getInstance().getHead());
        // a page of another site, reached by a link, gets nothing from the bridge
        client.onPageStarted(web(a), "https://other.example/a.html", null);
        phone.userUpdate("https://other.example/h.png", "外人");
        assertEquals("小李", User.getInstance().getName());
        // The app's page is restored so that close and goStudy are honored.
        client.onPageStarted(web(a), Constants.HOME_URL, null);

        phone.close();
        assertTrue(a.isFinishing());
        // goStudy is called from a separate thread, as calls from a page are, and the tab switch
        // reaches the main screen through the main looper.
        Thread bridge = new Thread(phone::goStudy);
        bridge.start();
        bridge.join();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        waitUntil(() -> tabs.getCurrentTab() == 1);
        // After restarting, the course fragment (tag "1") is shown and its WebView has loaded
        // COURSE_URL.
        under.restart().start().resume();
        ViewGroup course = main.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.webContainer);
        assertTrue(course.isShown());
        assertEquals(Constants.COURSE_URL, shadowOf((WebView) course.getChildAt(0)).getLastLoadedUrl());
    }
}
