/*
 * Lets the banner library draw each item through GlideUtil.showAD, passing the item as text built
 * with String.valueOf.
 */
package com.valrenor.module.marriage.utils;

import android.content.Context;
import android.widget.ImageView;

import com.rk.module.common.glide.GlideUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * 描述:     广告专用Image加载器
 */
public class BannerImageLoader extends ImageLoader {
    private static final long serialVersionUID = 6882234327388772665L;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.showAD(context, imageView, String.valueOf(path));
    }
}
