/*
 * Lazily creates one shared wrapper around the system NotificationManager so that any caller can
 * clear all of the app's notifications. The first getInstance call's context supplies the service,
 * later calls ignore their context, and the context itself is not kept.
 */
package com.rk.module.common.notification;

import android.app.NotificationManager;
import android.content.Context;

public class RKNotificationManager {

    private static RKNotificationManager rkNotificationManager;

    private NotificationManager notificationManager = null;

    private RKNotificationManager(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static RKNotificationManager getInstance(Context context) {
        if(rkNotificationManager == null) {
            rkNotificationManager = new RKNotificationManager(context);
        }
        return rkNotificationManager;
    }

    public void cancelAll() {
        notificationManager.cancelAll();
    }
}
