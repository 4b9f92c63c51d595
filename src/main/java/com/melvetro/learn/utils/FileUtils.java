package com.melvetro.learn.utils;

import java.io.File;

public class FileUtils {

    /**
     * True when the folder exists afterwards (created if missing).
     */
    public static boolean createOrExistsDir(String path) {
        File file = new File(path);
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }
}
