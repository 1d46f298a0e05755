/*
 * Lists stores with name, address and an icon, using the default image when the item has no avatar
 * path.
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

public class TuijianStoreAdapter extends BaseQuickAdapter<StoreList.StoreItem, BaseViewHolder> {

    public TuijianStoreAdapter(@Nullable List<StoreList.StoreItem> data) {
        super(R.layout.item_tuijian_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreList.StoreItem item) {
        helper.setText(R.id.tvTitle, item.getName());
        helper.setText(R.id.tvDescription, item.getAddress());
        // The local default is set on the empty branch so a reused row never keeps the previous
        // store's icon.
        if (TextUtils.isEmpty(item.getAvatar())) {
            helper.setImageResource(R.id.ivIcon, R.drawable.default_img);
        } else {
            // A non-empty path is joined to the API_IMAGE base and loaded by
            // GlideUtil.showStoreList into the icon view of this row.
            GlideUtil.showStoreList(Utils.getApp(), helper.getView(R.id.ivIcon), MarriageApi.API_IMAGE + item.getAvatar());
        }
    }

}
