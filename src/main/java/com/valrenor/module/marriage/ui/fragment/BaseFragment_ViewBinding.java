/*
 * Binds a BaseFragment's header views from an inflated view and sends taps on its two right-side
 * controls to baseClick. The constructor fills the fragment's fields, accepting absent views, and
 * keeps each view that received a click listener. unbind clears those fields and listeners and may
 * run only once.
 */
package com.valrenor.module.marriage.ui.fragment;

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

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  private View tvRightClickView;

  private View rlRightClickView;

  @UiThread
  public BaseFragment_ViewBinding(final BaseFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlBack = Utils.findOptionalViewAsType(source, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // findViewById can return null here. The cast then stores null and no listener is attached,
    // matching the optional click binding.
    view = source.findViewById(R.id.tvRight);
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    if (view != null) {
      tvRightClickView = view;
      // The debouncing listener ignores further clicks until it re-enables itself on the main
      // thread, so a rapid double tap calls baseClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.baseClick();
        }
      });
    }
    view = source.findViewById(R.id.rlRight);
    target.rlRight = Utils.castView(view, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
    if (view != null) {
      rlRightClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.baseClick();
        }
      });
    }
    target.ivRight = Utils.findOptionalViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind throws instead of clearing again.
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlRight = null;
    target.ivRight = null;

    // Listeners are removed so these views no longer call back into the fragment after unbinding.
    if (tvRightClickView != null) {
      tvRightClickView.setOnClickListener(null);
      tvRightClickView = null;
    }
    if (rlRightClickView != null) {
      rlRightClickView.setOnClickListener(null);
      rlRightClickView = null;
    }
  }
}
