package com.melvetro.learn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.melvetro.learn.app.User;
import com.melvetro.learn.mvp.ui.activity.LoginActivity;
import com.melvetro.learn.mvp.ui.activity.MainActivity;
import com.melvetro.learn.utils.ACache;
import com.melvetro.learn.utils.PreferencesUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The saved session, the me tab's logout and the IM's kicked-offline notice. */
public class SessionTest extends AppTestBase {
    private static void assertLoginOpened() {
        assertFalse(User.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restartRestoresUserAndLogoutWipesIt() {
        teacher();
        PreferencesUtils.putString(app(), "last_account", "teacher");
        User.getInstance().setUserBean(null);
        app().onCreate();
        assertEquals("t2001", User.getInstance().getStudId());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "确定要退出当前账号吗？"));
        shadowOf(app()).clearNextStartedActivities();
        clickText(dialog, "确定");
        assertLoginOpened();
        assertNull(ACache.get(app()).getAsString("UserBean2"));
        assertEquals("teacher", PreferencesUtils.getString(app(), "last_account"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_course).getVisibility());
        app().onCreate();
        assertFalse(User.getInstance().isLogin());
    }

    @Test
    public void kickedOfflineDialogLogsOut() throws Exception {
        student();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Field listener = RongIMClient.class.getDeclaredField("statusListener");
        listener.setAccessible(true);
        ((ConnectionStatusListener) listener.get(null))
                .onChanged(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "你的账号已在其它手机登录，请重新登录"));
        shadowOf(app()).clearNextStartedActivities();
        clickText(dialog, "退出");
        assertLoginOpened();
    }
}
