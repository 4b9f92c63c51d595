package com.melvetro.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.view.View;

import com.melvetro.learn.mvp.ui.activity.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The unread dot on the main screen and the me tab. */
public class UnreadDotTest extends AppTestBase {
    /** Opens the me tab and leaves it for the home tab before the me tab's count comes back. */
    private static View[] dots(MainActivity main) {
        View mainDot = main.findViewById(R.id.viewRemind);
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        View meDot;
        try {
            click(main.findViewById(R.id.tab_me));
            meDot = main.getSupportFragmentManager().findFragmentByTag("4").getView().findViewById(R.id.viewRemind);
            click(main.findViewById(R.id.tab_home));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        held.triggerActions();
        return new View[]{mainDot, meDot};
    }

    @Test
    public void dotShownOnlyWhenServerCountsUnread() {
        student();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] dots = dots(main);
        waitUntil(() -> dots[0].getVisibility() == View.VISIBLE && dots[1].getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.tab_me));
        assertTrue(dots[1].isShown());
        click(main.findViewById(R.id.logout));
        clickText(getLatestDialog(), "确定");
        assertEquals(View.GONE, dots[0].getVisibility());
        teacher();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View[] teacherDots = dots(c.get());
        for (View dot : teacherDots) {
            dot.setVisibility(View.VISIBLE);
        }
        c.pause().stop().restart().start().resume();
        click(c.get().findViewById(R.id.tab_me));
        waitUntil(() -> teacherDots[0].getVisibility() == View.GONE && teacherDots[1].getVisibility() == View.GONE);
    }
}
