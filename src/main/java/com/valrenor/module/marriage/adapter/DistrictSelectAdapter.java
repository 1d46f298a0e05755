/*
 * Shows each AddressBean's name in the tvTitle view of an item_districe_select row; no other part
 * of the bean is displayed.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.AddressBean;

import java.util.List;

public class DistrictSelectAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public DistrictSelectAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.item_districe_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tvTitle, item.getName());
    }
}
