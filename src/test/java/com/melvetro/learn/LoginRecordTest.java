package com.melvetro.learn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.melvetro.learn.app.Constants;
import com.melvetro.learn.mvp.ui.activity.MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** With the phone-state permission, main records the login, and its 2-minute timer refreshes it. */
public class LoginRecordTest extends AppTestBase {
    private static List<Map<String, String>> since(int n) {
        List<Map<String, String>> all = server.loginRecords();
        return all.subList(n, all.size());
    }

    private static boolean has(int n, String kind) {
        return since(n).stream().anyMatch(r -> kind.equals(r.get("kind")));
    }

    /** The user answers the last permission request of main, which must ask for this permission. */
    private static void answer(MainActivity main, String permission, boolean allow) {
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{permission}, asked.requestedPermissions);
        if (allow) {
            shadowOf(app()).grantPermissions(permission);
        }
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void freshInstallAsksPhoneThenStorageForTheFolders() {
        int n = server.loginRecords().size();
        student();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answer(main, Manifest.permission.READ_PHONE_STATE, true);
        answer(main, Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        assertFalse(new File(Constants.AppRootPath).exists());
        waitUntil(() -> has(n, "add"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answer(main, Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        assertTrue(new File(Constants.LubanPath).isDirectory() && new File(Constants.DownLoadPath).isDirectory());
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
