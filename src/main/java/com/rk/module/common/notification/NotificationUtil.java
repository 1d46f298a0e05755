/*
 * Shows a system notification for a push message and routes taps on it back through
 * NotificationReceiver. showNotification builds the notification with the message attached to a
 * broadcast PendingIntent; tapping it delivers the message to NotificationReceiver, which either
 * calls handleNotification or relaunches the app. The message type serves as channel id, request
 * code and notification id, which ties each notification to its type.
 */
package com.rk.module.common.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.rk.module.common.R;
import com.rk.module.common.bean.PushMessage;
import com.rk.module.common.receiver.NotificationReceiver;

public class NotificationUtil {

    public static void handleNotification(Context context, PushMessage message) {
        if (context == null || message == null) {
            return;
        }
        message.getType();
    }

    /**
     * Returns silently when the title or tip text is empty. largeIcon is a drawable resource that
     * is decoded to a bitmap, while smallIcon is passed on as a resource id.
     */
    public static void showNotification(Context context, PushMessage message, int largeIcon, int smallIcon) {
        if (context == null ||
                message == null ||
                TextUtils.isEmpty(message.getTitle()) ||
                TextUtils.isEmpty(message.getTipMsg())) {
            return;
        }
        try {
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);//获取系统上的通知栏服务
            if (manager == null) {
                return;
            }
            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O a channel is required. Its id is the message type as a string, so
                // each type gets its own channel, and creating it again on later calls keeps the
                // existing channel.
                NotificationChannel channel = new NotificationChannel(String.valueOf(message.getType()), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(channel);
                builder = new NotificationCompat.Builder(context, String.valueOf(message.getType()));
            } else {
                builder = new NotificationCompat.Builder(context);//创建builder对象
            }
            builder.setAutoCancel(true);//点击后是否取消通知
            builder.setDefaults(Notification.DEFAULT_ALL);//设置默认的提示音，振动方式，灯光
            builder.setWhen(System.currentTimeMillis());//设置通知的时间
            builder.setColor(context.getResources().getColor(R.color.color_main));
            builder.setSmallIcon(smallIcon);//设置小图标
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));//设置大图标
            builder.setContentTitle(message.getTitle());//设置标题
            builder.setContentText(message.getTipMsg());//设置内容
            // The whole message travels as the "key_1" extra; the key must match the one
            // NotificationReceiver reads back with getSerializableExtra.
            Intent receiver = new Intent(context, NotificationReceiver.class);
            receiver.putExtra("key_1", message);
            // Using the type as request code with FLAG_UPDATE_CURRENT makes a later message of the
            // same type replace the earlier pending intent's extras, and notify with the same id
            // replaces the shown notification. For example, two type-3 pushes leave one
            // notification that carries the second message.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, message.getType(), receiver, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            Notification n = builder.build();
            manager.notify(message.getType(), n);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
