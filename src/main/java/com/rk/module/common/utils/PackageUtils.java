package com.rk.module.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class PackageUtils {
    private PackageUtils() {
    }

    /**
     * True only in the app's main process, whose name is the package name, so that set-up runs
     * once and not again in the push or web processes.
     */
    public static boolean shouldInit(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return false;
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid && context.getPackageName().equals(info.processName)) return true;
        }
        return false;
    }
}
