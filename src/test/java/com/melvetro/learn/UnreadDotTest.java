package com.melvetro.learn;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.melvetro.learn.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 5: the unread dot on the main screen and the me tab. */
public class UnreadDotTest extends AppTestBase {
    private static View[] dots(MainActivity main) {
        View mainDot = main.findViewById(R.id.viewRemind);
        main.findViewById(R.id.tab_me).performClick();
        shadowOf(getMainLooper()).idle();
        return new View[]{mainDot, main.getSupportFragmentManager().findFragmentByTag("4").getView().findViewById(R.id.viewRemind)};
    }

    @Test
    public void dotShownOnlyWhenServerCountsUnread() {
        student();
        View[] dots = dots(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitUntil(() -> dots[0].getVisibility() == View.VISIBLE && dots[1].getVisibility() == View.VISIBLE);
        teacher();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View[] teacherDots = dots(c.get());
        for (View dot : teacherDots) {
            dot.setVisibility(View.VISIBLE);
        }
        c.pause().stop().restart().start().resume();
        waitUntil(() -> teacherDots[0].getVisibility() == View.GONE && teacherDots[1].getVisibility() == View.GONE);
    }
}
