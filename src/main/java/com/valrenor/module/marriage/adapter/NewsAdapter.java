/*
 * Binds stores, not articles, to item_news rows: brand as the title, address as the description,
 * and the avatar or a default image.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.StoreList;
import com.rk.module.common.glide.GlideUtil;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<StoreList.StoreItem, BaseViewHolder> {

    public NewsAdapter(@Nullable List<StoreList.StoreItem> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreList.StoreItem item) {
        helper.setText(R.id.tvTitle, item.getBrand());
        helper.setText(R.id.tvDescription, item.getAddress());
        if (TextUtils.isEmpty(item.getAvatar())) {
            // The default must be set explicitly because recycled rows would otherwise keep an
            // earlier store's avatar.
            helper.setImageResource(R.id.ivIcon, R.drawable.default_img);
        } else {
            // Uses GlideUtil's store-list loader, while HomeStoreAdapter uses showHomeStore for
            // the same avatar field.
            GlideUtil.showStoreList(Utils.getApp(), helper.getView(R.id.ivIcon), MarriageApi.API_IMAGE + item.getAvatar());
        }
    }
}
