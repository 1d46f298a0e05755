/*
 * Butter Knife binding that assigns the required RecyclerView from the inflated layout to the
 * fragment, and clears it together with the target reference on unbind.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class FragmentStoreDetailHome_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentStoreDetailHome target;

  @UiThread
  public FragmentStoreDetailHome_ViewBinding(FragmentStoreDetailHome target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentStoreDetailHome target = this.target;
    // Calling unbind twice throws here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
