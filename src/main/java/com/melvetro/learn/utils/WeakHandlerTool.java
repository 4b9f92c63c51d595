/*
 * Lazily creates one Handler on the main looper and gives that same Handler to every caller
 * through a single static instance.
 */
package com.melvetro.learn.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * One shared Handler on the main looper.
 */
public class WeakHandlerTool {
    private static final WeakHandlerTool sInstance = new WeakHandlerTool();
    private Handler mHandler;

    private WeakHandlerTool() {
    }

    public static WeakHandlerTool Instance() {
        return sInstance;
    }

    /**
     * Synchronized so that two threads calling at once cannot create two handlers.
     */
    public synchronized Handler getWeakHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }
}
