/*
 * Binds SelectDistrictActivity's district RecyclerView into its field, and clears the field on
 * unbind.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class SelectDistrictActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectDistrictActivity target;

  @UiThread
  public SelectDistrictActivity_ViewBinding(SelectDistrictActivity target) {
    // When no root is given, the view is looked up from the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDistrictActivity_ViewBinding(SelectDistrictActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvDistrice = Utils.findRequiredViewAsType(source, R.id.rvDistrice, "field 'rvDistrice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectDistrictActivity target = this.target;
    // Checks the target, which the first unbind sets to null, to stop a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDistrice = null;

    super.unbind();
  }
}
