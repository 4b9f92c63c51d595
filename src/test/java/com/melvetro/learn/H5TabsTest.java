/*
 * Checks that the main screen's home, course and class tabs each load their H5 address into the
 * WebView of their fragment. Fragments are found by the tab index used as their tag.
 */
package com.melvetro.learn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.melvetro.learn.app.Constants;
import com.melvetro.learn.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home, course and class tabs each load their H5 page when shown. */
public class H5TabsTest extends AppTestBase {
    private static String loaded(MainActivity main, int tab) {
        // The tag is the tab index as a string, and the WebView is webContainer's first child.
        ViewGroup box = main.getSupportFragmentManager().findFragmentByTag("" + tab).getView().findViewById(R.id.webContainer);
        return shadowOf((WebView) box.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void tabsLoadTheirPages() {
        student();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Constants.HOME_URL, loaded(main, 0));
        // click idles the main looper, so the tab change's fragment transaction has committed
        // before the check.
        click(main.findViewById(R.id.tab_course));
        assertEquals(Constants.COURSE_URL, loaded(main, 1));
        // After logging in as the teacher, a new main screen is built and its class tab is opened.
        teacher();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_class));
        assertEquals(Constants.CLASS_URL, loaded(main, 2));
    }
}
