package com.melvetro.learn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;

import com.melvetro.learn.mvp.ui.activity.LoginActivity;
import com.melvetro.learn.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs and its back key. */
public class TabsTest extends AppTestBase {
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app()).clearNextStartedActivities();
        return main;
    }

    private static int tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab();
    }

    private static Intent back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void loggedOutTabsOpenLoginAndTwoBacksGoHome() throws InterruptedException {
        MainActivity main = main();
        for (int id : new int[]{R.id.tab_im, R.id.tab_course}) {
            assertEquals(0, tap(main, id));
            assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(back(main));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // the app reads the wall clock
        assertNull(back(main));
        Intent home = back(main);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void roleShowsCourseOrClassTab() {
        student();
        MainActivity main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_course).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tab_class).getVisibility());
        assertEquals(1, tap(main, R.id.tab_course));
        teacher();
        main = main();
        assertEquals(View.GONE, main.findViewById(R.id.tab_course).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_class).getVisibility());
        assertEquals(3, tap(main, R.id.tab_im));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
