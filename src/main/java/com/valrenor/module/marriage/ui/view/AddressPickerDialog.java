/*
 * Holds a MaterialDialog reference and three PickerView fields, named district, city and province,
 * with no methods.
 */
package com.valrenor.module.marriage.ui.view;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rk.module.common.view.datetime.PickerView;

/**
 * @Description: 地址选择弹框
 */
public class AddressPickerDialog {

    private MaterialDialog dialog;

    /**
     * 选择器控件
     */
    private PickerView districtPicker, cityPicker, provincePicker;


}
