/*
 * Adapts the update library's HTTP interface so that the "URL" it passes in is treated as the
 * finished response, while downloads really stream a file over HttpURLConnection. download posts
 * every callback to a main-looper Handler and does the network and disk work on a new thread. The
 * callbacks come in this order: onBefore, then onProgress some number of times, then exactly one
 * of onResponse or onError.
 */
package com.melvetro.learn.utils;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * HTTP for the update manager. Its "update URL" is the update JSON itself, so the gets and posts
 * hand it straight back; download fetches the file on a background thread and reports on the
 * main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        // No request is made: the URL string itself is handed back as the response body, and
        // params are ignored.
        callBack.onResponse(url);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        callBack.onResponse(url);
    }

    @Override
    public void download(final String url, final String path, final String fileName, final FileCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // onBefore is posted before the worker thread is started, so it sits in the main queue
        // ahead of any progress or result that the worker posts later.
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onBefore();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        // A non-200 status becomes an IOException and ends in the same onError
                        // path as a network or file failure.
                        throw new IOException("下载失败: " + conn.getResponseCode());
                    }
                    // getContentLength is -1 when the server sends no length; progress then stays
                    // at 0, and only one onProgress is posted.
                    final long total = conn.getContentLength();
                    File dir = new File(path);
                    // The result of mkdirs is ignored; if the folder can't be made, the
                    // FileOutputStream below throws and the error reaches onError.
                    dir.mkdirs();
                    final File file = new File(dir, fileName);
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int lastPercent = -1;
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            final float progress = total > 0 ? (float) done / total : 0;
                            // Progress is posted only when the whole percent changes. For example,
                            // a 10,485,760-byte file read in 8192-byte chunks takes 1280 reads but
                            // posts at most 101 updates (0 through 100).
                            if ((int) (progress * 100) != lastPercent) {
                                lastPercent = (int) (progress * 100);
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(progress, total);
                                    }
                                });
                            }
                        }
                    } finally {
                        conn.disconnect();
                    }
                    // Posted only after try-with-resources has closed both streams, so the file is
                    // fully written when onResponse receives it.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(file);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // String.valueOf turns a null message into the text "null", so onError
                            // never receives null.
                            callback.onError(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }
}
