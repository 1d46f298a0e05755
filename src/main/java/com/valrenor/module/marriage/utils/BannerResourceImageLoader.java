/*
 * Lets the banner library draw items given as integer resource ids through GlideUtil.centerCrop;
 * an item whose text is not an integer throws NumberFormatException.
 */
package com.valrenor.module.marriage.utils;

import android.content.Context;
import android.widget.ImageView;

import com.rk.module.common.glide.GlideUtil;
import com.youth.banner.loader.ImageLoader;

public class BannerResourceImageLoader extends ImageLoader {
    private static final long serialVersionUID = 6179078334831862304L;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.centerCrop(context, imageView, Integer.parseInt(String.valueOf(path)));
    }
}
