/*
 * Holds shared constants for the module: file system folders, a config name, intent keys and a
 * lazily created AppConfig holder. Each path constant is built once when the class loads by
 * joining the external storage root, APP_DIR, a subfolder name and a trailing separator. So a root
 * R gives R/marriage_module/img/ for images and R/marriage_module/download/ for downloads.
 */
package com.rk.module.common.app;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppConfig {

    /**
     * Shared first segment of every path below; changing it moves all of them together.
     */
    public static final String APP_DIR = "marriage_module";

    // 配置文件
    public static final String APP_CONFIG = "config";

//    图片路径
    public static final String DEFAULT_SAVE_IMAGE_PATH = Environment.getExternalStorageDirectory()
            + File.separator + APP_DIR + File.separator + "img" + File.separator;

//    日志信息
    public static final String LOG_PATH = Environment.getExternalStorageDirectory()
            + File.separator + APP_DIR + File.separator + "log" + File.separator;
//    个人信息
    public static final String INFO_PATH = Environment.getExternalStorageDirectory()
            + File.separator + APP_DIR + File.separator + "info" + File.separator;
//    广告信息
    public static final String AD_PATH = Environment.getExternalStorageDirectory()
            + File.separator + APP_DIR + File.separator + "ad" + File.separator;
    //下载路径
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory()
            + File.separator + APP_DIR + File.separator + "download" + File.separator;
    //cache路径
    public static final String SAVE_DIR_CACHE = Environment.getExternalStorageDirectory()
            + File.separator + APP_DIR + File.separator + "cache" + File.separator;
    // 配置路径
    public static final String CONFIG_PATH = Environment.getExternalStorageDirectory()
            +File.separator + APP_DIR + File.separator + "config" + File.separator;

    /**
     * 进度条下载 时长
     */
    public static final int INDICATOR_TIME = 5 * 1000;


    public static final String FILE_PROVIDER_AUTHORITIES = ".provider";

    private static AppConfig appConfig;
    private Context mContext;

    /**
     * Creates the instance on the first call and keeps that call's context; later calls return the
     * same instance and ignore the context they pass.
     */
    public static AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            appConfig = new AppConfig();
            appConfig.mContext = context;
        }
        return appConfig;
    }

    public static final String INTENT_KEY_1 = "key_1";
    public static final String INTENT_KEY_2 = "key_2";
}
