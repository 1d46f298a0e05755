/*
 * Schedules a dump of the main thread's stack on a background looper. startMonitor arms it and
 * removeMonitor disarms it. A caller brackets each piece of main-thread work with the two calls,
 * so only work that outlasts the limit gets logged.
 */
package com.rk.module.common.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

/**
 * Watches the main thread: when one message takes longer than the limit, the main thread's stack
 * is logged.
 */
public final class LogMonitor {
    /**
     * In milliseconds: work that ends within 1000 ms cancels the dump before it runs.
     */
    private static final long TIME_BLOCK = 1000L;
    private static final LogMonitor INSTANCE = new LogMonitor();

    private final Handler handler;
    private final Runnable logStack = new Runnable() {
        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement e : Looper.getMainLooper().getThread().getStackTrace()) {
                sb.append(e.toString()).append('\n');
            }
            Log.e("LogMonitor", sb.toString());
        }
    };

    private LogMonitor() {
        // A separate thread runs the dump, because the main thread is the one being watched and
        // may be stuck.
        HandlerThread thread = new HandlerThread("log");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static LogMonitor getInstance() {
        return INSTANCE;
    }

    public void startMonitor() {
        handler.postDelayed(logStack, TIME_BLOCK);
    }

    public void removeMonitor() {
        handler.removeCallbacks(logStack);
    }
}
