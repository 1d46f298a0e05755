/*
 * Binds UserLiuLanActivity's recyclerView and refreshLayout fields to the views with matching ids,
 * using the window's decor view when only the activity is given. unbind clears both fields and
 * throws IllegalStateException if it is called after target has already been cleared.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserLiuLanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserLiuLanActivity target;

  @UiThread
  public UserLiuLanActivity_ViewBinding(UserLiuLanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLiuLanActivity_ViewBinding(UserLiuLanActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required, so a layout missing either id fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserLiuLanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
