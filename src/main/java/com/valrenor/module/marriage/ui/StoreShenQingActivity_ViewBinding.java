/*
 * Wires StoreShenQingActivity's five view fields and two clickable rows to views found by id in a
 * source view, using ButterKnife's helpers, which fail when a required view is missing. The date
 * row and the photo row both call onViewClicked through DebouncingOnClickListener, which ignores
 * rapid repeat taps. unbind nulls the fields and listeners and may run only once, since a second
 * call throws. The base-class binding is set up first and released last.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class StoreShenQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StoreShenQingActivity target;

  private View view2131493355;

  private View view2131493354;

  @UiThread
  public StoreShenQingActivity_ViewBinding(StoreShenQingActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view, so the
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreShenQingActivity_ViewBinding(final StoreShenQingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvKaipiaoTime = Utils.findRequiredViewAsType(source, R.id.tvKaipiaoTime, "field 'tvKaipiaoTime'", TextView.class);
    target.ivKaipiaoImage = Utils.findRequiredViewAsType(source, R.id.ivKaipiaoImage, "field 'ivKaipiaoImage'", ImageView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.rvTable = Utils.findRequiredViewAsType(source, R.id.rvTable, "field 'rvTable'", RecyclerView.class);
    view2131493355 = Utils.findRequiredView(source, R.id.rlKaipiaoTime, "method 'onViewClicked'");
    view2131493355.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131493354 = Utils.findRequiredView(source, R.id.rlKaipiaoImage, "method 'onViewClicked'");
    view2131493354.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the method clear this.target first, so a repeated call hits
    // the null check and throws.
    StoreShenQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvKaipiaoTime = null;
    target.ivKaipiaoImage = null;
    target.etComment = null;
    target.rvTable = null;

    // Removing the listeners drops each view's reference back to the activity.
    view2131493355.setOnClickListener(null);
    view2131493355 = null;
    view2131493354.setOnClickListener(null);
    view2131493354 = null;

    super.unbind();
  }
}
