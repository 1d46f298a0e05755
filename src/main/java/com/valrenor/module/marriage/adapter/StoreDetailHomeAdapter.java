/*
 * Shows store images at full screen width, each one with a height that keeps the picture's aspect
 * ratio. Each row loads its image as a Bitmap into a Glide target that is stored in the image
 * view's tag. A later bind of the same row clears that target before starting its own load. Size
 * and bitmap are set only once the load finishes.
 */
package com.valrenor.module.marriage.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.StoreDetail;
import com.rk.module.common.glide.GlideApp;

import java.util.List;

public class StoreDetailHomeAdapter extends BaseQuickAdapter<StoreDetail.StoreImage, BaseViewHolder> {

    public StoreDetailHomeAdapter(@Nullable List<StoreDetail.StoreImage> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetail.StoreImage item) {
        ImageView ivImage = helper.getView(R.id.ivImage);

        // Loading into a SimpleTarget as a Bitmap gives the real pixel size before the view is
        // sized. The target is kept on the view, so a row bound again cancels its earlier load.
        if (ivImage.getTag(R.id.ivImage) instanceof SimpleTarget) {
            GlideApp.with(Utils.getApp()).clear((SimpleTarget<?>) ivImage.getTag(R.id.ivImage));
        }
        // into returns the target it was given, and that target is the value kept as the tag; the
        // URL is the API_IMAGE base followed by the item's relative path, and AUTOMATIC lets Glide
        // choose what to keep in the disk cache.
        ivImage.setTag(R.id.ivImage, GlideApp.with(Utils.getApp())
                .asBitmap()
                .load(MarriageApi.API_IMAGE + item.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();
                        int vWidth = ScreenUtils.getScreenWidth();
                        // Height is screen width times image height over image width, multiplied
                        // first so integer division loses less. For example, a 1080-wide screen
                        // and a 600×800 bitmap give 1080 * 800 / 600 = 1440.
                        int vHeight = vWidth * imageHeight / imageWidth;

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(vWidth, vHeight);
                        // New layout params are set on every load, so a reused row takes the size
                        // of its new image rather than keeping the old one.
                        ivImage.setLayoutParams(lp);
                        ivImage.setImageBitmap(resource);
                    }
                }));
    }
}
