/*
 * Connects ShenQingActivity's viewPager and tabLayout fields to the views with matching ids under
 * the given root, which is the window's decor view by default, and clears them again in unbind.
 * Each lookup throws if the view is absent or of the wrong type.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class ShenQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShenQingActivity target;

  @UiThread
  public ShenQingActivity_ViewBinding(ShenQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenQingActivity_ViewBinding(ShenQingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ShenQingActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    super.unbind();
  }
}
