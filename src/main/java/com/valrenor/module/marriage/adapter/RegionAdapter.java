/*
 * Binds region items into list rows, showing each item's name and coloring it by the item's
 * selected flag.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.MyApplication;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.Region;

import java.util.List;

public class RegionAdapter extends BaseQuickAdapter<Region.RegionItem, BaseViewHolder> {

    public RegionAdapter(@Nullable List<Region.RegionItem> data) {
        super(R.layout.item_region, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Region.RegionItem item) {
        helper.setText(R.id.tvTitle, item.getName());
        // Both branches set a color because a reused row keeps the color of the item it showed
        // before; without the else, an unselected region could still look highlighted.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tvTitle, MyApplication.getIns().getApplicationContext().getResources().getColor(R.color.color_main));
        } else {
            helper.setTextColor(R.id.tvTitle, MyApplication.getIns().getApplicationContext().getResources().getColor(R.color.black));
        }
    }
}
