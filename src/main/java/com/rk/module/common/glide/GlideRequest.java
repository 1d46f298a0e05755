/*
 * Each option method builds a fresh GlideOptions with a single setting, merges it into this
 * builder through the private with helper and returns the same builder. transition and load call
 * the superclass and cast its result back, so a chain keeps this type from start to finish.
 */
package com.rk.module.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestBuilder whose option methods return GlideRequest, so the calls in GlideUtil chain.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * apply merges the given options into those already set, so later calls add to earlier ones
     * and a repeated setting takes the newer value.
     */
    private GlideRequest<TranscodeType> with(RequestOptions options) {
        apply(options);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return with(new GlideOptions().diskCacheStrategy(strategy));
    }

    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return with(new GlideOptions().skipMemoryCache(skip));
    }

    @NonNull
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return with(new GlideOptions().placeholder(resourceId));
    }

    @NonNull
    public GlideRequest<TranscodeType> error(int resourceId) {
        return with(new GlideOptions().error(resourceId));
    }

    @NonNull
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        return with(new GlideOptions().fallback(resourceId));
    }

    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        return with(new GlideOptions().override(width, height));
    }

    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        return with(new GlideOptions().centerCrop());
    }

    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return with(new GlideOptions().transform(transformation));
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // The cast relies on the superclass returning this same builder, which is a GlideRequest.
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // As with transition, load keeps the builder, so the cast holds and the chain can go on
        // with GlideRequest methods.
        return (GlideRequest<TranscodeType>) super.load(string);
    }
}
