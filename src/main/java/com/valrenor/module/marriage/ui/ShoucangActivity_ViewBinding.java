/*
 * Connects ShoucangActivity's recyclerView and refreshLayout fields to the views with matching ids
 * under the given root, which is the window's decor view by default; each lookup throws if the
 * view is missing or has the wrong type. unbind nulls both fields before the base class clears its
 * own bindings. A second call throws because target is already null.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoucangActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShoucangActivity target;

  @UiThread
  public ShoucangActivity_ViewBinding(ShoucangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoucangActivity_ViewBinding(ShoucangActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShoucangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
