/*
 * Butter Knife binding for the store detail screen: the constructor finds each required view,
 * assigns it to the fragment's fields, and attaches click listeners that forward to the fragment's
 * onViewClicked overloads. The clickable views are also kept in this binding, so unbind can detach
 * their listeners after clearing the fragment's fields.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.valrenor.module.marriage.R;

public class FragmentStoreDetail_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentStoreDetail target;

  /**
   * Kept only so that unbind can remove the listeners, even from views the fragment has no field
   * for.
   */
  private View tvPhoneView;
  private View tvCellPhoneView;
  private View tvWebAddressView;
  private View ivDaohangView;

  @UiThread
  public FragmentStoreDetail_ViewBinding(final FragmentStoreDetail target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // Looked up as a plain View first, so the same reference serves both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, which guards
    // against double-dialing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvCellUser = Utils.findRequiredViewAsType(source, R.id.tvCellUser, "field 'tvCellUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCellPhone, "field 'tvCellPhone' and method 'onViewClicked'");
    target.tvCellPhone = Utils.castView(view, R.id.tvCellPhone, "field 'tvCellPhone'", TextView.class);
    tvCellPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWebAddress, "field 'tvWebAddress' and method 'onViewClicked'");
    target.tvWebAddress = Utils.castView(view, R.id.tvWebAddress, "field 'tvWebAddress'", TextView.class);
    tvWebAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The website view goes to the no-argument overload, which opens the browser rather than
        // using the id switch.
        target.onViewClicked();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rlMap, "field 'rlMap'", RelativeLayout.class);
    // The navigation icon has no field on the fragment; it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.ivDaohang, "method 'onViewClicked'");
    ivDaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentStoreDetail target = this.target;
    // A second unbind fails here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvContent = null;
    target.tvCellUser = null;
    target.tvCellPhone = null;
    target.tvWebAddress = null;
    target.mapView = null;
    target.rlMap = null;

    // Listeners are removed after the fields are cleared, so the views no longer call back into
    // the fragment.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvCellPhoneView.setOnClickListener(null);
    tvCellPhoneView = null;
    tvWebAddressView.setOnClickListener(null);
    tvWebAddressView = null;
    ivDaohangView.setOnClickListener(null);
    ivDaohangView = null;

    super.unbind();
  }
}
