/*
 * Binds StoreDetailActivity to its layout: the constructor looks up five views by id into the
 * activity's fields and attaches debounced click listeners that call onViewClicked, onClose and
 * doShare. unbind clears the fields and listeners, and only a first call succeeds.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class StoreDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StoreDetailActivity target;

  private View view2131493549;

  private View view2131493348;

  private View view2131493548;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvFenSiNum = Utils.findRequiredViewAsType(source, R.id.tvFenSiNum, "field 'tvFenSiNum'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // tvShenQing is both a field and a click target, so it is found once, cast to TextView and
    // kept in view2131493549 for unbind.
    view = Utils.findRequiredView(source, R.id.tvShenQing, "field 'tvShenQing' and method 'onViewClicked'");
    target.tvShenQing = Utils.castView(view, R.id.tvShenQing, "field 'tvShenQing'", TextView.class);
    view2131493549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivTitleBg = Utils.findRequiredViewAsType(source, R.id.ivTitleBg, "field 'ivTitleBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlClose, "method 'onClose'");
    view2131493348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'doShare'");
    view2131493548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doShare();
      }
    });
  }

  @Override
  public void unbind() {
    StoreDetailActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFenSiNum = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tvShenQing = null;
    target.ivTitleBg = null;

    // Detaching the listeners drops their references to the activity.
    view2131493549.setOnClickListener(null);
    view2131493549 = null;
    view2131493348.setOnClickListener(null);
    view2131493348 = null;
    view2131493548.setOnClickListener(null);
    view2131493548 = null;

    super.unbind();
  }
}
