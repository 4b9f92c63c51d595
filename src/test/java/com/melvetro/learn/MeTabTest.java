package com.melvetro.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.melvetro.learn.app.Constants;
import com.melvetro.learn.mvp.ui.activity.CustomWebActivity;
import com.melvetro.learn.mvp.ui.activity.LoginActivity;
import com.melvetro.learn.mvp.ui.activity.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The me tab's page rows, version name and cache. */
public class MeTabTest extends AppTestBase {
    private static MainActivity openMe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_me));
        return main;
    }

    @Test
    public void studentRowsOpenTheirPages() {
        student();
        MainActivity main = openMe();
        int[] rows = {R.id.userLayout, R.id.baoDu, R.id.xueJi, R.id.chengJi, R.id.gongGao, R.id.forgetPassword,
                R.id.feedBack, R.id.aboutUs};
        String[] urls = {Constants.PERSONAL_URL, Constants.MY_FOR_URL, Constants.MY_PROVE_URL, Constants.MY_SCORE_URL,
                Constants.INFORM_URL, Constants.CHANGE_PASSWORD_URL, Constants.FEEDBACK_URL, Constants.ABOUT_URL};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            Intent next = shadowOf(app()).getNextStartedActivity();
            assertEquals(CustomWebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(urls[i], next.getStringExtra(CustomWebActivity.EXTRA_URL));
            assertTrue(next.getBooleanExtra(CustomWebActivity.EXTRA_NEED_TITLE, false));
        }
    }

    @Test
    public void loggedOutRowOpensLoginTeacherProfileDoesNothing() {
        MainActivity main = openMe();
        click(main.findViewById(R.id.baoDu));
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(app()).clearNextStartedActivities();
        teacher();
        click(main.findViewById(R.id.userLayout));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void showsVersionAndClearsCache() throws Exception {
        File junk = new File(app().getCacheDir(), "junk");
        Files.write(junk.toPath(), new byte[3072]);
        MainActivity main = openMe();
        TextView cache = main.findViewById(R.id.cacheTxt);
        assertEquals("1.0.0", ((TextView) main.findViewById(R.id.updateTxt)).getText().toString());
        assertEquals("3KB", cache.getText().toString());
        Files.write(new File(app().getCacheDir(), "more").toPath(), new byte[4096]);
        click(main.findViewById(R.id.tab_home));
        click(main.findViewById(R.id.tab_me));
        assertEquals("7KB", cache.getText().toString());
        click(main.findViewById(R.id.clearCache));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertFalse(junk.exists());
        assertEquals("0K", cache.getText().toString());
    }
}
