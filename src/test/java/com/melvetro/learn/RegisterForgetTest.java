package com.melvetro.learn;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.melvetro.learn.mvp.ui.activity.ForgetPasswordActivity;
import com.melvetro.learn.mvp.ui.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The register and forget-password screens open. */
public class RegisterForgetTest extends AppTestBase {
    @Test
    public void registerAndForgetPasswordScreensOpen() {
        View reg = Robolectric.buildActivity(RegisterActivity.class).setup().get().getWindow().getDecorView();
        assertNotNull(findText(reg, "注册"));
        assertNotNull(findText(reg, "注册功能暂未开放，请联系班主任开通账号"));
        View forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get().getWindow().getDecorView();
        assertNotNull(findText(forget, "忘记密码"));
        assertNotNull(findText(forget, "请联系班主任重置密码"));
    }
}
