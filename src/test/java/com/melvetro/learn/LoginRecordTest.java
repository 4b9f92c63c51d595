package com.melvetro.learn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.melvetro.learn.mvp.ui.activity.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 7: with the phone-state permission, main records the login, and its 2-minute timer refreshes it. */
public class LoginRecordTest extends AppTestBase {
    private static List<Map<String, String>> since(int n) {
        List<Map<String, String>> all = server.loginRecords();
        return all.subList(n, all.size());
    }

    private static boolean has(int n, String kind) {
        return since(n).stream().anyMatch(r -> kind.equals(r.get("kind")));
    }

    @Test
    public void loggedInStartRecordsLoginThenRefreshes() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        int n = server.loginRecords().size();
        student();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> has(n, "add"));
        assertFalse(has(n, "upd"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(2));
        waitUntil(() -> has(n, "upd"));
        for (Map<String, String> r : since(n)) {
            assertEquals("s1001", r.get("entityId"));
            assertEquals("1", r.get("userType"));
        }
    }
}
