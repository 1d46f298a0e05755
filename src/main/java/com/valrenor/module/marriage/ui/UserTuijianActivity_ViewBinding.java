/*
 * Binds viewPager and tabLayout into UserTuijianActivity on construction and nulls them on unbind,
 * after which the base class releases its own bindings.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class UserTuijianActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserTuijianActivity target;

  @UiThread
  public UserTuijianActivity_ViewBinding(UserTuijianActivity target) {
    // The search root is the window's decor view, so the layout must be set before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTuijianActivity_ViewBinding(UserTuijianActivity target, View source) {
    // Base class bindings are made first from the same source view.
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    UserTuijianActivity target = this.target;
    // A second unbind finds target null and throws, so release happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    super.unbind();
  }
}
