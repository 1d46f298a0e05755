/*
 * Lets the banner library draw each item through GlideUtil.centerCrop; the item is turned into
 * text with String.valueOf, so a null item becomes the string null.
 */
package com.valrenor.module.marriage.utils;

import android.content.Context;
import android.widget.ImageView;

import com.rk.module.common.glide.GlideUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * 描述:     Image加载器
 */
public class BannerCenterCropImageLoader extends ImageLoader {
    private static final long serialVersionUID = 6882234327388772665L;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.centerCrop(context, imageView, String.valueOf(path));
    }
}
