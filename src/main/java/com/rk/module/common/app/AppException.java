/*
 * Installed as the uncaught-exception handler, it logs each crash to a file named with the current
 * time. It then lets the previous handler run, so the usual crash behaviour still follows.
 */
package com.rk.module.common.app;

import android.util.Log;

import com.rk.module.common.utils.SdCardUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Uncaught-exception handler: writes the stack trace to a file under AppConfig.LOG_PATH, then
 * hands the exception on to the system's handler.
 */
public final class AppException implements Thread.UncaughtExceptionHandler {
    /**
     * Captured when the instance is made, so it holds whatever handler was the default before this
     * one is installed.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    private AppException() {
    }

    public static AppException getAppExceptionHandler() {
        return new AppException();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        File file = new File(SdCardUtil.getSavedDir(AppConfig.LOG_PATH), "crash-" + System.currentTimeMillis() + ".log");
        // A failed write is only logged, so the handoff below still runs.
        try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
            ex.printStackTrace(out);
        } catch (Exception e) {
            Log.e("AppException", "crash log not written", e);
        }
        if (defaultHandler != null) defaultHandler.uncaughtException(thread, ex);
    }
}
