/*
 * Shows a list of strings, one per item_one row, each in its tvText view.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;

import java.util.List;

public class OneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OneAdapter(@Nullable List<String> data) {
        super(R.layout.item_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvText, item);
    }
}
