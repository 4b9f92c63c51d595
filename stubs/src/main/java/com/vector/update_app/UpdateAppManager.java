// Stand-in for UpdateApp (com.vector.update_app): asks for the update info, offers it, downloads the file. Not the library's code.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

public class UpdateAppManager {
    private final Activity activity;
    private final String updateUrl;
    private final HttpManager http;

    private UpdateAppManager(Builder b) {
        activity = b.activity;
        updateUrl = b.updateUrl;
        http = b.http;
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private HttpManager http;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager http) {
            this.http = http;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }

    public void update() {
        http.asyncGet(updateUrl, new HashMap<String, String>(), new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                final UpdateAppBean bean = new Gson().fromJson(result, UpdateAppBean.class);
                if (bean != null && "Yes".equals(bean.getUpdate())) activity.runOnUiThread(() -> show(bean));
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void show(UpdateAppBean bean) {
        if (activity.isFinishing()) return;
        // The decline button is always offered, whatever isConstraint says. The library's dialog
        // hides it for a forced update.
        new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + bean.getNewVersion() + "版本？")
                .setMessage(bean.getUpdateLog())
                .setNegativeButton("暂不升级", null)
                .setPositiveButton("升级", (d, w) -> download(bean.getApkFileUrl()))
                .show();
    }

    private void download(String url) {
        File dir = activity.getExternalCacheDir();
        if (dir == null) dir = activity.getCacheDir();
        http.download(url, dir.getPath(), Uri.parse(url).getLastPathSegment(), new HttpManager.FileCallback() {
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onBefore() {
            }

            @Override
            public void onResponse(File file) {
                // Only shows a toast in this stub, while the library goes on to install the
                // downloaded APK.
                toast("下载完成");
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }
        });
    }

    private void toast(String text) {
        activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
    }
}
