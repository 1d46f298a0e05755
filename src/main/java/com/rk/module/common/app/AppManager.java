/*
 * Keeps one app-wide stack of activity references.
 */
package com.rk.module.common.app;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, kept by CommonBaseActivity.
 */
public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Nothing checks for duplicates, and remove drops only the first equal entry, so an
        // activity added twice stays in the stack once.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
