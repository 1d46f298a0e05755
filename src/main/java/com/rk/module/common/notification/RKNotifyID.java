package com.rk.module.common.notification;

/**
 * 每个通知都必须分配一个 ID
 */
public class RKNotifyID {
    /**
     * 下载更新 notification id
     */
    public static final int DOWNLOAD_NEW_VERSION_NOTIFY_ID = -100001;
}
