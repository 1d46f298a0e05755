/*
 * A ViewPager whose swiping can be switched off and whose one-argument setCurrentItem never
 * animates. With the flag false, touch handling and interception both return false before the
 * superclass sees the event, so gestures cannot change pages; programmatic changes still work.
 */
package com.valrenor.module.marriage.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
    /**
     * True by default, so the pager acts like a plain ViewPager until setScroll(false).
     */
    private boolean isScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll false, so each call jumps straight to the page.
        this.setCurrentItem(item, false);
    }
}
