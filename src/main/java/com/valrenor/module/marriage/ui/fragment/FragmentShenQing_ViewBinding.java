/*
 * Butter Knife binding: the constructor looks up the two required views in the inflated layout and
 * assigns them to the fragment's fields. unbind clears those fields and the target reference, then
 * lets the parent binding clear its own.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShenQing_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentShenQing target;

  @UiThread
  public FragmentShenQing_ViewBinding(FragmentShenQing target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentShenQing target = this.target;
    // A second unbind fails here, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
