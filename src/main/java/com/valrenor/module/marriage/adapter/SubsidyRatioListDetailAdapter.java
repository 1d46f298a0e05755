/*
 * Read-only form of the subsidy rows, showing industry, rule, entered amount and resulting subsidy
 * per item.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.SubsidyRatioList;

import java.util.List;

public class SubsidyRatioListDetailAdapter extends BaseQuickAdapter<SubsidyRatioList.SubsidyRatio, BaseViewHolder> {

    public SubsidyRatioListDetailAdapter(@Nullable List<SubsidyRatioList.SubsidyRatio> data) {
        super(R.layout.item_subsidy_ratio_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyRatioList.SubsidyRatio item) {
        helper.setText(R.id.tvName, item.getIndustryName());
        if ("ratio".equals(item.getSubsidyType())) {
            helper.setText(R.id.tvDanwei, item.getSubsidyRatio() + "%");
            helper.setVisible(R.id.tvDanwei1, true);
            helper.setText(R.id.tvDanwei1, "元");
            // Under "ratio" the amount gets a yuan sign; under "unit" it is shown without one,
            // next to the unit name in the second label.
            helper.setText(R.id.tvShuliang, "¥" + item.getAmount());
        } else if ("unit".equals(item.getSubsidyType())) {
            helper.setText(R.id.tvDanwei, item.getSubsidyRatio() + "元" + "/" + item.getUnitName());
            helper.setVisible(R.id.tvDanwei1, true);
            helper.setText(R.id.tvDanwei1, item.getUnitName());
            helper.setText(R.id.tvShuliang, item.getAmount());
        }

        // The subsidy total is set for every row, including rows whose type matches neither branch
        // above, which keep the rule and amount views of the row they reused.
        helper.setText(R.id.tvMoney, "¥" + item.getSubsidyAmount());
    }
}
