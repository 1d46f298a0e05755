/*
 * Fills each row with the item's store name, subsidy amount, expense date and state text.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.ShenQingList;
import com.valrenor.module.marriage.utils.TimeUtil;

import java.util.List;

public class ShenQingAdapter extends BaseQuickAdapter<ShenQingList.ShenQingItem, BaseViewHolder> {

    public ShenQingAdapter(@Nullable List<ShenQingList.ShenQingItem> data) {
        super(R.layout.item_shenqing_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShenQingList.ShenQingItem item) {
        helper.setText(R.id.tvTitle, item.getStoreName());
        // The amount is placed after a fixed label and yuan sign exactly as the item returns it,
        // with no rounding here.
        helper.setText(R.id.tvMoney, "补贴:¥" + item.getSubsidyAmount());
        // The date is passed on as epoch milliseconds, and TimeUtil.formatTime11 picks the printed
        // pattern.
        helper.setText(R.id.tvDescription, TimeUtil.formatTime11(item.getExpenseDate().getTime()));
        helper.setText(R.id.tvMoneyYue, item.getState());
    }
}
