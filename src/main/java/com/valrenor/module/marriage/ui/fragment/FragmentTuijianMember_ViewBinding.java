/*
 * Finds the RecyclerView and refresh layout that FragmentTuijianMember marks with @BindView and
 * assigns them to its fields, then nulls them on unbind. The superclass binding handles
 * BaseFragment's own views: it binds first and is unbound last.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTuijianMember_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentTuijianMember target;

  @UiThread
  public FragmentTuijianMember_ViewBinding(FragmentTuijianMember target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has the wrong type, and
    // names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentTuijianMember target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
