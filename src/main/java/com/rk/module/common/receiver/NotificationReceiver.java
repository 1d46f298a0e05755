/*
 * Receives the broadcast fired when a notification built by NotificationUtil is tapped, and
 * decides where the attached PushMessage goes. If the app is running, the message is handled in
 * place; otherwise it is passed to a fresh launch of the app.
 */
package com.rk.module.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.rk.module.common.base.CommonBaseActivity;
import com.rk.module.common.bean.PushMessage;
import com.rk.module.common.notification.NotificationUtil;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        PushMessage message = (PushMessage) intent.getSerializableExtra("key_1");
        if (message == null) {
            return;
        }
        // The app counts as running when it is in the foreground or when a CommonBaseActivity is
        // still in the activity stack.
        if (AppUtils.isAppForeground(context.getPackageName()) || ActivityUtils.isActivityExistsInStack(CommonBaseActivity.class)) {
            NotificationUtil.handleNotification(context, message);
        } else {
            Intent intLaunch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intLaunch != null) {
                // NEW_TASK is required to start an activity from a receiver context. The message
                // rides along under the same "key_1" key so the launched activity can read it.
                intLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intLaunch.putExtra("key_1", message);
                context.startActivity(intLaunch);
            }
        }
    }
}
