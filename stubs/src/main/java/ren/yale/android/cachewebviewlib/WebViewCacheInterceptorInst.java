// Stand-in for CacheWebView (ren.yale.android.cachewebviewlib): caches static web resources on disk. Not the library's code.
package ren.yale.android.cachewebviewlib;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Locale;

public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();
    private static final String[] TYPES = {"css", "text/css", "js", "application/javascript", "png", "image/png",
            "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif", "webp", "image/webp", "woff", "font/woff",
            "ttf", "font/ttf", "svg", "image/svg+xml", "ico", "image/x-icon"};
    private File dir;

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    /**
     * Takes a Context and only sets the cache folder, whereas the library's init takes a
     * WebViewCacheInterceptor.Builder that carries the cache size, timeouts and other options.
     */
    public void init(Context context) {
        dir = new File(context.getCacheDir(), "cachewebview");
    }

    public void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    @TargetApi(21)
    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        if (request == null || !"GET".equalsIgnoreCase(request.getMethod())) return null;
        return interceptRequest(request.getUrl().toString());
    }

    public WebResourceResponse interceptRequest(String url) {
        if (dir == null || url == null || !url.toLowerCase(Locale.ROOT).matches("https?://.*")) return null;
        String path = url.replaceAll("[?#].*", "");
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = null;
        for (int i = 0; i < TYPES.length; i += 2) if (TYPES[i].equals(ext)) mime = TYPES[i + 1];
        if (mime == null) return null;
        try {
            File file = new File(dir, new BigInteger(1, MessageDigest.getInstance("MD5")
                    .digest(url.getBytes("UTF-8"))).toString(16) + "." + ext);
            if (!file.isFile()) {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(15000);
                try {
                    if (conn.getResponseCode() != 200) return null;
                    dir.mkdirs();
                    File tmp = File.createTempFile("part", ".tmp", dir);
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    if (!tmp.renameTo(file)) {
                        tmp.delete();
                        return null;
                    }
                } finally {
                    conn.disconnect();
                }
            }
            return new WebResourceResponse(mime, "UTF-8", new FileInputStream(file));
        } catch (Exception e) {
            return null;
        }
    }

    public void clearCache() {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
