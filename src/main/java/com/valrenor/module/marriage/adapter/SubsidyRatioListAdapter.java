/*
 * Shows one subsidy rule per industry, with an input whose number is written straight back into
 * the row's item. A "ratio" rule shows a percentage and a "unit" rule shows yuan per unit; any
 * other type leaves the rule views unchanged. Each bind stores one TextWatcher in the EditText's
 * tag, so the next bind of that row can detach it before attaching a watcher for its new item.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.SubsidyRatioList;
import com.rk.module.common.utils.RKToastUtil;

import java.util.List;

public class SubsidyRatioListAdapter extends BaseQuickAdapter<SubsidyRatioList.SubsidyRatio, BaseViewHolder> {

    public SubsidyRatioListAdapter(@Nullable List<SubsidyRatioList.SubsidyRatio> data) {
        super(R.layout.item_subsidy_ratio, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyRatioList.SubsidyRatio item) {
        helper.setText(R.id.tvName, item.getIndustryName());
        if ("ratio".equals(item.getSubsidyType())) {
            // For a ratio of 5 the rule reads "5%", and the second label shows the yuan sign.
            helper.setText(R.id.tvDanwei, item.getSubsidyRatio() + "%");
            helper.setVisible(R.id.tvDanwei1, true);
            helper.setText(R.id.tvDanwei1, "元");
        } else if ("unit".equals(item.getSubsidyType())) {
            // For a price of 20 per unit the rule reads "20元/" followed by the unit name, and the
            // second label repeats the unit name.
            helper.setText(R.id.tvDanwei, item.getSubsidyRatio() + "元" + "/" + item.getUnitName());
            helper.setVisible(R.id.tvDanwei1, true);
            helper.setText(R.id.tvDanwei1, item.getUnitName());
        }

        EditText editText = helper.getView(R.id.edtShuliang);
        // A row bound again drops the watcher of the item it showed before and shows this item's
        // number, so typing reaches only this item.
        if (editText.getTag(R.id.edtShuliang) instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.edtShuliang));
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // filling the field writes nothing back. Null or zero shows an empty field; otherwise a
        // trailing ".0" is cut, so 3.0 shows "3" and 2.5 stays "2.5".
        editText.setText(item.getValue() == null || item.getValue() == 0 ? "" : String.valueOf(item.getValue()).replaceAll("\\.0$", ""));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String newString = s.toString();
                // Empty text stores 0.0, which a later bind shows as empty. Text that does not
                // parse, such as ".", clears the field and shows a toast; clearing runs this
                // method again with empty text, which sets the value to 0.0.
                if (!TextUtils.isEmpty(newString)) {
                    try {
                        Double value = Double.parseDouble(newString);
                        item.setValue(value);
                    } catch (Exception e) {
                        editText.setText("");
                        RKToastUtil.showShortToast("金额或数量输入有误，请重新输入");
                    }

                } else {
                    item.setValue(0.0);
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The view's own id is the tag key, which is where the next bind looks for the watcher to
        // remove.
        editText.setTag(R.id.edtShuliang, watcher);
    }
}
