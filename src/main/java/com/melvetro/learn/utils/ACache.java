/*
 * Stores strings as UTF-8 files in one folder under the app cache dir. get hands out one instance
 * per folder path. put writes a key's file, getAsString reads it back and clear empties the
 * folder.
 */
package com.melvetro.learn.utils;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Small string cache kept as files under the cache dir's "ACache" folder, one file per key.
 */
public class ACache {
    /**
     * Keyed by absolute folder path; it is only accessed inside the synchronized get.
     */
    private static final Map<String, ACache> sInstances = new HashMap<>();
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = sInstances.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            sInstances.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public void put(String key, String value) {
        // Creates the folder on the first write; clear can leave it empty but in place.
        mDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            // Write failures are swallowed, so the value may simply not be stored.
            out.write(value.getBytes("UTF-8"));
        } catch (IOException ignored) {
        }
    }

    /**
     * Null when nothing is stored under the key.
     */
    public String getAsString(String key) {
        File f = file(key);
        if (!f.isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            // The whole file is read at once into an array sized by its length.
            byte[] bytes = new byte[(int) f.length()];
            in.readFully(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public void clear() {
        File[] files = mDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File file(String key) {
        // Files are named by the key's hashCode in decimal, e.g. key "a" gives file "97".
        return new File(mDir, String.valueOf(key.hashCode()));
    }
}
