/*
 * Attaches BaseActivity's title-bar views when the layout has them and leaves the fields null when
 * it does not. rlBack, tvRight and rlRight get click listeners that call baseClick with the tapped
 * view, and baseClick picks back or doRight by its id. tvTitle, ivRight and toolbar are only
 * looked up. unbind nulls every field and detaches only the listeners that were set; subclass
 * bindings call it after clearing their own fields.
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

public class BaseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a second unbind throws because of that.
     */
    private BaseActivity target;

    /**
     * Each holds a clickable view so unbind can remove its listener; it stays null when the layout
     * lacked that view.
     */
    private View view2131493338;
    private View view2131493547;
    private View view2131493369;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;

        View view;
        // findViewById returns null for a missing id and castView passes null through, so a layout
        // without rlBack leaves the field null and gets no listener.
        view = source.findViewById(R.id.rlBack);
        target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
        if (view != null) {
            view2131493338 = view;
            // The tapped view is passed on so baseClick can tell the three buttons apart by id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.baseClick(p0);
                }
            });
        }
        // Optional lookup with no listener; only rlBack, tvRight and rlRight are wired for clicks.
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = source.findViewById(R.id.tvRight);
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        if (view != null) {
            view2131493547 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.baseClick(p0);
                }
            });
        }
        target.ivRight = Utils.findOptionalViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        view = source.findViewById(R.id.rlRight);
        target.rlRight = Utils.castView(view, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
        if (view != null) {
            view2131493369 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.baseClick(p0);
                }
            });
        }
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.rlRight = null;
        target.toolbar = null;

        // Checked because a view missing at bind time never got a listener.
        if (view2131493338 != null) {
            view2131493338.setOnClickListener(null);
            view2131493338 = null;
        }
        if (view2131493547 != null) {
            view2131493547.setOnClickListener(null);
            view2131493547 = null;
        }
        if (view2131493369 != null) {
            view2131493369.setOnClickListener(null);
            view2131493369 = null;
        }
    }
}
