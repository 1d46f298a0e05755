/*
 * Adds no behaviour to NumberPicker; the two constructors let it be built in code or inflated from
 * layout XML.
 */
package com.rk.module.common.view.datetime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A scrolling picker of values.
 */
public class PickerView extends NumberPicker {
    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
