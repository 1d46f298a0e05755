/*
 * Binds FragmentNews's recycler view and refresh layout after the base binding, and clears both in
 * unbind, which throws if called a second time.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentNews_ViewBinding extends BaseFragment_ViewBinding
{
  private FragmentNews target;

  @UiThread
  public FragmentNews_ViewBinding(FragmentNews target, View source)
  {
    super(target, source);
    this.target = target;

    target.recyclerView =
      Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout =
      Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind()
  {
    // Reading and then nulling the target first makes a repeated unbind fail fast; the two fields
    // are cleared before the base unbind runs.
    FragmentNews target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
