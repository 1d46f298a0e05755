/*
 * Downloads an app update in the background, shows its progress in an ongoing notification, and
 * hands the finished file to the installer. A caller starts the service with the URL under
 * DOWNLOAD_URL. download sends the request, and progress callbacks build one notification on first
 * use and then refresh it. Every outcome ends in downloadFinish, which clears the notification and
 * stops the service, and onDestroy then ends the whole process only if the install was started.
 */
package com.rk.module.common.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.R;
import com.rk.module.common.app.AppConfig;
import com.rk.module.common.http.HttpFileCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.notification.RKNotifyID;
import com.rk.module.common.utils.SdCardUtil;

import java.io.File;

public class DownloadNewVersionService extends Service {

    public static final String DOWNLOAD_URL = "download_url";

    /**
     * Both stay null until a download starts. showNotification does nothing without
     * notificationManager, and it builds notification on the first progress update.
     */
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    /** Set once the new version is handed to the installer; only then does the app close. */
    private boolean installing;

    /**
     * Every start request triggers a new download. The return value from super lets the system
     * restart the service, possibly with a null intent, which download treats like a missing URL.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        download(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!installing) return;
        // Killing its own pid and calling System.exit ends every component in the app's process,
        // not just this service.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void download(Intent intent) {
        String url = null;
        if(intent != null) {
            url = intent.getStringExtra(DOWNLOAD_URL);
        }
        // With no URL nothing is downloaded, but downloadFinish still runs so that the service
        // stops instead of lingering.
        if(TextUtils.isEmpty(url)) {
            downloadFinish();
            return;
        }
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        ToastUtils.showShort(R.string.str_download_tip);
        // The file is saved in the AppConfig.DOWNLOAD_PATH directory under the package name plus
        // ".apk", so every download uses the same file name.
        new HttpUtil<File>(null, false) {}.download(
                url,
                SdCardUtil.getSavedDir(AppConfig.DOWNLOAD_PATH),
                getPackageName() + ".apk",
                new HttpFileCallBack() {
                    @Override
                    public void downloadProgress(Progress progress) {
                        if(progress == null) {
                            return;
                        }
                        // fraction runs from 0 to 1 and is scaled to the 0–100 bar; the int cast
                        // truncates, so for example 0.456 becomes 45.
                        showNotification((int) (progress.fraction * 100));
                    }

                    @Override
                    public void onSuccess(String savePath) {
                        // The flag must be set before downloadFinish, because its stopSelf leads
                        // to onDestroy, which reads the flag to decide whether to end the process.
                        installing = true;
                        AppUtils.installApp(savePath);
                        downloadFinish();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // The error toast shows the message followed by the code.
                        ToastUtils.showShort(msg + "：" + code);
                        downloadFinish();
                    }
                }
        );
    }

    private void showNotification(int progress) {
        if(notificationManager == null) {
            return;
        }
        // Later updates only move the progress bar and re-post under the same id, which replaces
        // the shown notification rather than adding a new one.
        if(notification == null) {
            setUpNotification();
        }
        notification.contentView.setProgressBar(R.id.pbProgress, 100, progress, false);
        notificationManager.notify(RKNotifyID.DOWNLOAD_NEW_VERSION_NOTIFY_ID, notification);
    }

    private void setUpNotification() {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the notification id constant written as a string.
            NotificationChannel channel = new NotificationChannel(String.valueOf(RKNotifyID.DOWNLOAD_NEW_VERSION_NOTIFY_ID), getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(this, String.valueOf(RKNotifyID.DOWNLOAD_NEW_VERSION_NOTIFY_ID));
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        builder.setSmallIcon(R.drawable.ic_download);
        builder.setContentTitle(getString(R.string.str_downloading_version));
        notification = builder.build();
        // The built-in layout is replaced by a custom RemoteViews that holds the icon, the text
        // and the progress bar that showNotification updates.
        notification.contentView = getContentView();
        // ONLY_ALERT_ONCE keeps the repeated progress posts from sounding again, and ONGOING_EVENT
        // stops the user from dismissing the notification while it is shown.
        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_ONGOING_EVENT;
    }

    private RemoteViews getContentView() {
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.download_new_version);
        contentView.setImageViewResource(R.id.notifyIcon, R.drawable.ic_download);
        contentView.setTextViewText(R.id.tvNotifyText, getString(R.string.str_downloading_version));
        return contentView;
    }

    /**
     * Shared end point for an empty URL, a success and an error. Cancelling is skipped when no
     * download started, since notificationManager is still null in that case.
     */
    private void downloadFinish() {
        if(notificationManager != null) {
            notificationManager.cancel(RKNotifyID.DOWNLOAD_NEW_VERSION_NOTIFY_ID);
        }
        stopSelf();
    }
}
