/*
 * Lists picked local media, showing each item's path as text and as a center-cropped thumbnail.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.rk.module.common.glide.GlideUtil;
import com.rk.module.common.utils.PictureUtil;

import java.util.List;

public class LocalMediaAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public LocalMediaAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.item_local_media, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // The same path from PictureUtil.getPath serves as the label here and as the image source
        // on the next line.
        helper.setText(R.id.tvName, PictureUtil.getPath(item));
        GlideUtil.centerCrop(Utils.getApp(), helper.getView(R.id.ivIcon), PictureUtil.getPath(item));
    }
}
