/*
 * Fills each history row with the money amount, state text, a formatted insert time and the bank
 * name, all read from the item.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.TiXianList;
import com.valrenor.module.marriage.utils.TimeUtil;

import java.util.List;

public class TiXianListAdapter extends BaseQuickAdapter<TiXianList.TiXianItem, BaseViewHolder> {

    public TiXianListAdapter(@Nullable List<TiXianList.TiXianItem> data) {
        super(R.layout.item_tixian_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TiXianList.TiXianItem item) {
        helper.setText(R.id.tvTitle, "¥" + item.getMoney());
        helper.setText(R.id.tvMoney, item.getState());
        // The insert time is passed as epoch milliseconds, and TimeUtil.formatTime3 decides how it
        // is printed.
        helper.setText(R.id.tvDescription, TimeUtil.formatTime3(item.getInsertTime().getTime()));
        helper.setText(R.id.tvMoneyYue, item.getBank());
    }
}
