/*
 * Measures and empties the app's cache dirs: the internal one always, the external one only while
 * storage is mounted. folderSize and deleteContents walk the tree recursively, and formatSize
 * turns the byte total into text.
 */
package com.melvetro.learn.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's internal and (when mounted) external cache dirs.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long folderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles gives null for a plain file, whose length is then counted.
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += folderSize(f);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children go first so that each directory is empty when it is deleted; the top
                // cache dirs themselves are kept.
                deleteContents(f);
                f.delete();
            }
        }
    }

    /**
     * "0K" below one kilobyte, else KB, MB or GB with up to two decimals.
     */
    private static String formatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB"};
        int i = 0;
        // Stops at GB, so 2048 GB prints as 2048GB.
        while (kb >= 1024 && i < units.length - 1) {
            kb /= 1024;
            i++;
        }
        // Example: 1536 bytes gives 1.5KB. 51200 bytes gives 50KB, because toPlainString keeps the
        // stripTrailingZeros result from printing as 5E+1.
        return new BigDecimal(kb).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[i];
    }
}
