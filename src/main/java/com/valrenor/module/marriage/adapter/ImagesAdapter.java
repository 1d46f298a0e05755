/*
 * Pager adapter for a full-screen image viewer. Each page inflates a zoomable PhotoView and loads
 * the image's URL or path. Any tap on or outside the photo closes the hosting ImagesActivity.
 * Pages are added to and removed from the container directly, and the inflated layout itself
 * serves as the page key.
 */
package com.valrenor.module.marriage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.ui.ImagesActivity;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.rk.module.common.bean.ImageAttr;
import com.rk.module.common.glide.GlideUtil;

import java.util.List;

public class ImagesAdapter extends PagerAdapter implements OnPhotoTapListener, OnOutsidePhotoTapListener {

    private LayoutInflater inflater;
    private Context context;
    private List<ImageAttr> images;

    /**
     * context must be an ImagesActivity, because both tap handlers cast it. images must not be
     * null, because getCount reads its size.
     */
    public ImagesAdapter(Context context, @NonNull List<ImageAttr> images) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the layout is added below with explicit MATCH_PARENT
        // sizes.
        View layout = inflater.inflate(R.layout.item_photo_image, container, false);
        PhotoView photoView = layout.findViewById(R.id.commonPhotoView);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The adapter listens to every page itself, so taps can close the viewer.
        photoView.setOnPhotoTapListener(this);
        photoView.setOnOutsidePhotoTapListener(this);
        GlideUtil.show(context, photoView, images.get(position).getUrlOrPath());
        container.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The layout is returned as the page key, which lets isViewFromObject match by identity.
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the layout returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    /**
     * Casts the context to ImagesActivity; any other host throws ClassCastException here.
     */
    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ((ImagesActivity) context).doFinish();
    }

    @Override
    public void onOutsidePhotoTap(ImageView imageView) {
        ((ImagesActivity) context).doFinish();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
