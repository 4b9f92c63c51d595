package com.melvetro.learn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;

import com.melvetro.learn.mvp.ui.activity.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A newer server version is offered (main start, me tab) and downloads; else nothing / a message. */
public class UpdateCheckTest extends AppTestBase {
    private static final String TITLE = "是否升级到1.1.0版本？";

    private static Dialog shown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void mainOffersNewerVersionAndDownloadsIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shown(TITLE) != null);
        assertNotNull(findText(shown(TITLE).getWindow().getDecorView(), "修复若干问题"));
        clickText(shown(TITLE), "升级");
        waitUntil(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        File apk = new File(main.getExternalCacheDir(), "learn-1.1.0.apk");
        try (InputStream in = new URL(server.baseUrl() + "/download/learn-1.1.0.apk").openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void meTabSaysNewestOrOffersUpdate() {
        PackageInfo installed = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        installed.setLongVersionCode(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_me));
        click(main.findViewById(R.id.checkUpdate));
        waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shown(TITLE));
        installed.setLongVersionCode(1);
        click(main.findViewById(R.id.checkUpdate));
        waitUntil(() -> shown(TITLE) != null);
    }
}
