/*
 * Caches Serializable objects as files through Java serialization, either among the app's private
 * internal files or at a given path, and judges cached data stale by file age. The writers and
 * readers each open a pair of streams, ignore failures while closing them, and report failure as
 * false or null instead of throwing. Staleness depends on the time since the file was last
 * modified, with a shorter limit while Wi-Fi is enabled.
 */
package com.rk.module.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CacheManager {

    /**
     * Both limits are in milliseconds: 3600000 is one hour when Wi-Fi is off, and 300000 is five
     * minutes when Wi-Fi is on.
     */
    private static long other_cache_time = 3600000;
    private static long wifi_cache_time = 300000;

    /**
     * 保存缓存
     */
    public static boolean saveObject(Context context, Serializable serializable,
                                     String filePath) {
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            // openFileOutput with MODE_PRIVATE creates or truncates the file in the app's private
            // files directory, so filePath is a file name there, not a full path.
            fos = context.openFileOutput(filePath, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(serializable);
            oos.flush();
            // true is returned after the flush, and the streams are closed in the finally block
            // before the caller receives it.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Each close has its own try, so a failure on one stream, including a stream that is
            // still null because opening failed, does not skip closing the other.
            try {
                oos.close();
            } catch (Exception e) {
            }
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 保存缓存到Sd卡
     */
    public static boolean saveObjectSd(Context context,
                                       Serializable serializable, String mDataCacheDir) {
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            // Unlike saveObject, mDataCacheDir is a full file path, which is created or
            // overwritten.
            fos = new FileOutputStream(mDataCacheDir);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(serializable);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                oos.close();
            } catch (Exception e) {
            }
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }


    /**
     * 读取Sd卡上的缓存
     */
    public static Serializable readObjectSd(Context context, String filePath) {
        File dir;

        // Nothing is read unless the directory from FileUtil.getADPath() exists; if it does,
        // filePath itself is opened as a full path.
        dir = new File(FileUtil.getADPath());
        if (!dir.exists()) {
            return null;
        }
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            ois = new ObjectInputStream(fis);
            // A missing file returns null without printing a trace. Any other failure, including a
            // stored object of an unexpected class, is printed and also returns null.
            return (Serializable) ois.readObject();
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                ois.close();
            } catch (Exception e) {
            }
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 读取缓存
     */
    public static Serializable readObject(Context context, String filePath) {
        // The private file is checked first, so a missing cache returns null without opening any
        // stream.
        if (!isExistDataCache(context, filePath)) {
            return null;
        }
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            fis = context.openFileInput(filePath);
            ois = new ObjectInputStream(fis);
            return (Serializable) ois.readObject();
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            e.printStackTrace();
            // 反序列化失败 - 删除缓存文件
            if (e instanceof InvalidClassException) {
                context.getFileStreamPath(filePath).delete();
            }
        } finally {
            try {
                ois.close();
            } catch (Exception e) {
            }
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 判断缓存是否存在
     */
    public static boolean isExistDataCache(Context context, String cachefile) {
        if (context == null) {
            return false;
        }
        boolean exist = false;
        // A null file name counts as absent.
        if (cachefile != null && context.getFileStreamPath(cachefile).exists()) {
            exist = true;
        }
        return exist;
    }

    /**
     * 判断缓存是否失效
     */
    public static boolean isCacheDataFailure(Context context, String cachefile) {
        boolean failure = false;
        File data = context.getFileStreamPath(cachefile);
        // A missing file is reported as not expired.
        if (!data.exists()) {
            return false;
        }
        // Age in milliseconds since the last write. For example, a file written ten minutes ago
        // gives 600000, which is stale with Wi-Fi enabled (over 300000) but fresh otherwise (under
        // 3600000).
        long existTime = (System.currentTimeMillis() - data.lastModified());
        failure = NetworkUtils.getWifiEnabled() ? existTime > wifi_cache_time
                : existTime > other_cache_time;
        return failure;
    }

    /**
     * Returns true only when the file existed and was deleted; a missing file or any failure gives
     * false.
     */
    public static boolean deleteCacheData(Context context, String filePath) {
        boolean flag = false;
        try {
            File data = context.getFileStreamPath(filePath);
            if (data.exists()) {
                flag = data.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }
}
