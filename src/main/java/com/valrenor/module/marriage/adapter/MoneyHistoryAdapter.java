/*
 * Binds allowance history records to item_money_history rows: subsidy name, change amount, update
 * time and balance.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.MoneyHistory;

import java.util.List;

public class MoneyHistoryAdapter extends BaseQuickAdapter<MoneyHistory.HistoryItem, BaseViewHolder> {


    public MoneyHistoryAdapter(@Nullable List<MoneyHistory.HistoryItem> data) {
        super(R.layout.item_money_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyHistory.HistoryItem item) {
        helper.setText(R.id.tvTitle, item.getSubsidyName());
        // setText needs text, so at least one getter returns a String and + concatenates: getAdd()
        // is placed straight before the amount.
        helper.setText(R.id.tvMoney, item.getAdd() + item.getUpdateMoney());
        helper.setText(R.id.tvDescription, item.getUpdateTime());
        // The balance is shown after the fixed label 余额: (balance).
        helper.setText(R.id.tvMoneyYue, "余额:" + item.getBalanceMoney());
    }
}
