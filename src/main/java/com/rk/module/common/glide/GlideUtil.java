/*
 * Static helpers that load an image into an ImageView through GlideApp, each with one fixed
 * recipe: avatar, plain center crop, full-size display, and three rounded-corner variants. Every
 * helper returns silently when the context or view is null, and the String overloads also when the
 * URL is null or empty. All share automatic disk caching and a fade-in transition from
 * R.anim.fade_in; they differ in placeholders, cropping, memory caching and corner rounding.
 */
package com.rk.module.common.glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.tools.ScreenUtils;
import com.rk.module.common.R;

public class GlideUtil {


    ///////////////////////////////////////////////////////////////////////////
    // 头像
    ///////////////////////////////////////////////////////////////////////////
    public static void avatar(Context context, ImageView imageView, String url) {
        // The default avatar drawable is used for loading, failure and a null model alike;
        // centerCrop scales the image to fill the view and trims whatever overflows.
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }

        GlideApp
                .with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .fallback(R.drawable.default_avatar)
                .transition(GenericTransitionOptions.with(R.anim.fade_in)) // 渐变
                .centerCrop()
                .into(imageView);
    }

    ///////////////////////////////////////////////////////////////////////////
    // centerCrop
    ///////////////////////////////////////////////////////////////////////////
    public static void centerCrop(Context context, ImageView imageView, String url) {
        // Unlike avatar, no placeholder, error or fallback drawable is configured here.
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }

        GlideApp
                .with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(GenericTransitionOptions.with(R.anim.fade_in)) // 渐变
                .centerCrop()
                .into(imageView);
    }

    public static void centerCrop(Context context, ImageView imageView, int resourceId) {
        // Only null checks apply; the int is passed on as a resource id without being validated
        // here, so a bad id surfaces inside the request.
        if (context == null || imageView == null) {
            return;
        }

        GlideApp
                .with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(GenericTransitionOptions.with(R.anim.fade_in)) // 渐变
                .centerCrop()
                .into(imageView);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 图片 展示
    ///////////////////////////////////////////////////////////////////////////
    public static void show(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }

        // SIZE_ORIGINAL for both dimensions decodes at the source's full width and height instead
        // of the view size, which costs more memory for large images.
        GlideApp
                .with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) //未限制大小则会全部显示原图
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .fallback(R.drawable.default_img)
                .transition(GenericTransitionOptions.with(R.anim.fade_in)) // 渐变
                .into(imageView);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 门店列表展示
    ///////////////////////////////////////////////////////////////////////////
    public static void showHomeStore(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }

        // This and the next two helpers skip the memory cache, so each call decodes again from the
        // disk cache or network and the rounded bitmaps are not kept in memory.
        CornerTransform transformation = new CornerTransform(context, ScreenUtils.dip2px(context, 5));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);

        // Because a transform is set, Glide does not add its own scale-type crop in into(), so
        // CornerTransform alone shapes the bitmap.
        GlideApp
                .with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .fallback(R.drawable.default_img)
                .transition(GenericTransitionOptions.with(R.anim.fade_in)) // 渐变
                .transform(transformation)
                .into(imageView);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 门店列表展示
    ///////////////////////////////////////////////////////////////////////////
    public static void showStoreList(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }

        CornerTransform transformation = new CornerTransform(context, ScreenUtils.dip2px(context, 5));
        // All four flags are false here, whereas showHomeStore passes two true, so the two store
        // helpers round different corners.
        transformation.setExceptCorner(false, false, false, false);

        GlideApp
                .with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .fallback(R.drawable.default_img)
                .transition(GenericTransitionOptions.with(R.anim.fade_in)) // 渐变
                .transform(transformation)
                .into(imageView);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 广告
    ///////////////////////////////////////////////////////////////////////////
    public static void showAD(Context context, ImageView imageView, String url) {
        // No placeholder, error or fallback drawable is set, unlike the two store helpers; the
        // corner flags match showStoreList but the radius argument is 10 instead of 5.
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }

        CornerTransform transformation = new CornerTransform(context, ScreenUtils.dip2px(context, 10));
        transformation.setExceptCorner(false, false, false, false);

        GlideApp
                .with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(GenericTransitionOptions.with(R.anim.fade_in)) // 渐变
                .transform(transformation)
                .into(imageView);
    }


}
