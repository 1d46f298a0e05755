/*
 * Binds bank card entries to item_bank_card rows: bank type, card number, holder name and a
 * default-card marker.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.BankCardList;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardList.BankCardListBean, BaseViewHolder> {


    public BankCardAdapter(@Nullable List<BankCardList.BankCardListBean> data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardList.BankCardListBean item) {
        helper.setText(R.id.tvCardName, item.getBankType());
        helper.setText(R.id.tvCardNum, item.getCardNumber());
        // The marker shows only when defaultFlag equals the string "1". Any other value, including
        // null, hides it, and both branches are set because rows are reused.
        if ("1".equals(item.getDefaultFlag())) {
            helper.setGone(R.id.tvMoren, true);
        } else {
            helper.setGone(R.id.tvMoren, false);
        }
        helper.setText(R.id.tvUserName, item.getName());
    }
}
