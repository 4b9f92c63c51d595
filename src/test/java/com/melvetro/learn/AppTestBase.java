package com.melvetro.learn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.melvetro.learn.app.User;
import com.melvetro.learn.mvp.model.api.service.LoginService;
import com.melvetro.learn.mvp.model.bean.UserBean;
import com.melvetro.learn.utils.RequestSign;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.api.ApiServer;

/**
 * Runs the app against the API stand-in server, started once on a free loopback port; the app
 * finds it through the api.domain property, as a run does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTestBase {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("api.domain", server.baseUrl());
        }
    }

    @Before
    public void loggedOut() {
        User.getInstance().setUserBean(null);
    }

    /** ButterKnife's click debounce is re-armed by a posted runnable: let it run. */
    @After
    public void drain() {
        shadowOf(getMainLooper()).idle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in through the app's LoginService and keeps the user as the login screen does. */
    protected static UserBean login(String account, String password) {
        RequestSign s = RequestSign.create();
        UserBean user = ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager()
                .obtainRetrofitService(LoginService.class)
                .login(s.timeStamp, s.nonce, s.signature, account, password).blockingFirst().getData();
        User.getInstance().setUserBean(user);
        User.getInstance().saveUserBean(app(), user);
        return user;
    }

    protected static UserBean student() {
        return login("student", "123456");
    }

    protected static UserBean teacher() {
        return login("teacher", "654321");
    }

    /** Runs the main looper until the condition holds (requests answer on io threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** The visible view showing exactly this text, or null. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks a view, then runs the main looper (re-arms ButterKnife's click debounce). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static void clickText(Dialog dialog, String text) {
        findText(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
