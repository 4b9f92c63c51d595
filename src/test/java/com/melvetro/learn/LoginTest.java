package com.melvetro.learn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.melvetro.learn.app.User;
import com.melvetro.learn.mvp.ui.activity.LoginActivity;
import com.melvetro.learn.mvp.ui.activity.MainActivity;
import com.melvetro.learn.utils.ACache;

import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The login screen. */
public class LoginTest extends AppTestBase {
    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void wrongThenRightPasswordLogsInAndSwitchesMainTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = open();
        type(login, R.id.edtAccount, "teacher");
        type(login, R.id.edtPassword, "000000");
        login.findViewById(R.id.txtLogin).performClick();
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(User.getInstance().isLogin());
        assertFalse(login.isFinishing());
        // a password is sent as typed, spaces and all
        ShadowToast.reset();
        type(login, R.id.edtPassword, "654 321");
        login.findViewById(R.id.txtLogin).performClick();
        waitUntil(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        assertFalse(User.getInstance().isLogin());
        type(login, R.id.edtPassword, "654321");
        login.findViewById(R.id.txtLogin).performClick();
        waitUntil(login::isFinishing);
        assertEquals("t2001", User.getInstance().getStudId());
        assertTrue(ACache.get(app()).getAsString("UserBean2").contains("t2001"));
        assertEquals("t2001", RongIMClient.getInstance().getCurrentUserId());
        assertEquals(View.GONE, main.findViewById(R.id.tab_course).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_class).getVisibility());
        assertEquals("teacher", ((EditText) open().findViewById(R.id.edtAccount)).getText().toString());
    }

    @Test
    public void buttonNeedsBothFieldsAndEyeTogglesPassword() {
        LoginActivity login = open();
        View button = login.findViewById(R.id.txtLogin);
        EditText password = login.findViewById(R.id.edtPassword);
        assertFalse(button.isEnabled());
        type(login, R.id.edtAccount, "student");
        assertFalse(button.isEnabled());
        type(login, R.id.edtPassword, "1");
        assertTrue(button.isEnabled());
        type(login, R.id.edtPassword, "");
        assertFalse(button.isEnabled());
        type(login, R.id.edtPassword, "1");
        type(login, R.id.edtAccount, "");
        assertFalse(button.isEnabled());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.imgSee).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        login.findViewById(R.id.imgSee).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
