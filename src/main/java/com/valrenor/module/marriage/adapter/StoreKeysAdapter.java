/*
 * Lists keyword items as text labels and marks the selected ones with a drawable background.
 */
package com.valrenor.module.marriage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.AvailableDataList;

import java.util.List;

public class StoreKeysAdapter extends BaseQuickAdapter<AvailableDataList.Item, BaseViewHolder> {

    private Context context;

    public StoreKeysAdapter(@Nullable List<AvailableDataList.Item> data, Context context) {
        super(R.layout.item_store_key, data);
        this.context = context;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, AvailableDataList.Item item) {
        helper.setText(R.id.tvTitle, item.getName());
        // Each branch sets a background, so a reused row shows the highlight only when its current
        // item is selected; the else branch puts a transparent color resource in place of the
        // drawable.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.tvTitle, R.drawable.bg_home_module);
        } else {
            helper.setBackgroundRes(R.id.tvTitle, R.color.transparent);
        }
    }
}
