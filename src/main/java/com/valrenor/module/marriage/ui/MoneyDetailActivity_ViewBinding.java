/*
 * Connects MoneyDetailActivity's five view fields to layout views by id, after the base binding is
 * done. This screen has no click bindings. unbind nulls the fields, then clears the base bindings,
 * and throws if called a second time.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoneyDetailActivity target;

  @UiThread
  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target) {
    // Uses the decor view as the root, so ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing or has another type.
    target.tvUserMoney = Utils.findRequiredViewAsType(source, R.id.tvUserMoney, "field 'tvUserMoney'", TextView.class);
    target.tvMoneyTixian = Utils.findRequiredViewAsType(source, R.id.tvMoneyTixian, "field 'tvMoneyTixian'", TextView.class);
    target.tvMoneyClock = Utils.findRequiredViewAsType(source, R.id.tvMoneyClock, "field 'tvMoneyClock'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoneyDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserMoney = null;
    target.tvMoneyTixian = null;
    target.tvMoneyClock = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
