/*
 * Click callback that also receives the tapped row's zero-based position.
 */
package com.valrenor.module.marriage.ui.view;

import android.view.View;

/**
 * 类说明 MarqueeTextViewClickListener
 */
public interface MarqueeTextViewClickListener extends View.OnClickListener{
    public
    void onClick(View v, int position);

}
