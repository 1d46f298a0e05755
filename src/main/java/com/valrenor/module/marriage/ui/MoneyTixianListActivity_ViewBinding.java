/*
 * Looks up MoneyTixianListActivity's RecyclerView and SmartRefreshLayout by id with type checks,
 * and nulls both in unbind; no click listeners are set.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyTixianListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoneyTixianListActivity target;

  @UiThread
  public MoneyTixianListActivity_ViewBinding(MoneyTixianListActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyTixianListActivity_ViewBinding(MoneyTixianListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoneyTixianListActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
