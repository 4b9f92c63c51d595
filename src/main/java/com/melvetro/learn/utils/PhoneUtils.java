/*
 * Finds the current process's name by matching its pid in the running process list.
 */
package com.melvetro.learn.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class PhoneUtils {

    /**
     * Name of the current process; the package name when the system does not list it.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or process list falls through to the package name, as does a
        // pid that matches no entry.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
