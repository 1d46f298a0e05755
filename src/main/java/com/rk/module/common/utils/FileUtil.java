package com.rk.module.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.os.StrictMode;

import com.blankj.utilcode.util.FileIOUtils;
import com.rk.module.common.app.AppConfig;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Lets file:// URIs be handed to other apps (the installer, the camera) on Android 7 and up.
     */
    public static void initFileAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
    }

    /** The folder where start-up ads are saved. */
    public static String getADPath() {
        return SdCardUtil.getSavedDir(AppConfig.AD_PATH);
    }

    /**
     * The file path behind a picked Uri: a file Uri's own path, the media store's path of a
     * content Uri, or else a copy of its content in the cache folder.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) return path;
            }
        } catch (Exception ignored) {
            // no path column: copied below
        }
        File copy = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis());
        try {
            return FileIOUtils.writeFileFromIS(copy, context.getContentResolver().openInputStream(uri)) ? copy.getPath() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
