/*
 * Binds ImagesActivity's fields to its layout's views and routes clicks on the back area to
 * baseClick. The pager and the tip label are required, while the toolbar views are looked up
 * optionally and may stay null. The back area gets a debouncing listener only when it is present,
 * and that view is kept so unbind can detach it. unbind nulls every bound field and can run once;
 * a second call throws.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.rk.module.common.view.FixedViewPager;

public class ImagesActivity_ViewBinding implements Unbinder {

    private ImagesActivity target;

    private View rlBackView;

    @UiThread
    public ImagesActivity_ViewBinding(ImagesActivity target) {
        // Searches the activity's decor view when no source is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImagesActivity_ViewBinding(final ImagesActivity target, View source) {
        this.target = target;

        View view;
        // Looked up directly rather than with a required lookup, so a layout without rlBack leaves
        // the field null and no listener is set.
        view = source.findViewById(R.id.rlBack);
        target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
        if (view != null) {
            rlBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.baseClick(view);
                }
            });
        }
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findOptionalViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findOptionalViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.rlRight = Utils.findOptionalViewAsType(source, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);

        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // These two lookups throw when the view is missing, since initData uses both without null
        // checks.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", FixedViewPager.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and the field cleared before the views are released, which is what
        // makes a repeat call throw.
        ImagesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.rlRight = null;
        target.toolbar = null;
        target.viewPager = null;
        target.tvTip = null;

        // Only a listener that was actually set is removed.
        if (rlBackView != null) {
            rlBackView.setOnClickListener(null);
            rlBackView = null;
        }
    }
}
