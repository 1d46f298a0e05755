/*
 * Configures the app-wide Glide instance before its first use: a 200 MiB disk cache in the
 * directory SdCardUtil resolves for the default image path, and a memory cache and bitmap pool
 * sized from the heap limit.
 */
package com.rk.module.common.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.rk.module.common.app.AppConfig;
import com.rk.module.common.utils.SdCardUtil;

/**
 * 设置缓存目录和大小
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 1024 * 1024 * 200 = 209,715,200 bytes; once that is reached, the least recently used
        // entries are evicted.
        builder.setDiskCache(new DiskLruCacheFactory(
                SdCardUtil.getSavedDir(AppConfig.DEFAULT_SAVE_IMAGE_PATH)
                , 1024 * 1024 * 200));

        int maxSize = (int) Runtime.getRuntime().maxMemory();
        // Each of the two caches gets one eighth of the heap limit, a quarter together; a 256 MiB
        // limit gives 33,554,432 bytes each.
        int memoryCacheSize = maxSize / 8;
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
    }
}
