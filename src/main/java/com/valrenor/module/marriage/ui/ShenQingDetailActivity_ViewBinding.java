/*
 * Binds ShenQingDetailActivity's eight view fields to the views with the same ids under the given
 * root, which is the window's decor view by default. Clicks on the ticket image are routed to
 * onViewClicked. unbind may be called once: it nulls the fields, detaches the click listener, and
 * then lets the base class release its own bindings.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class ShenQingDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShenQingDetailActivity target;

  /**
   * Kept apart from target.ivPiaojuImage because unbind nulls the target first and still needs
   * this view to remove its click listener.
   */
  private View ivPiaojuImageView;

  @UiThread
  public ShenQingDetailActivity_ViewBinding(ShenQingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenQingDetailActivity_ViewBinding(final ShenQingDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvDingdanNum = Utils.findRequiredViewAsType(source, R.id.tvDingdanNum, "field 'tvDingdanNum'", TextView.class);
    target.tvDingdanState = Utils.findRequiredViewAsType(source, R.id.tvDingdanState, "field 'tvDingdanState'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvXiaofeiTime = Utils.findRequiredViewAsType(source, R.id.tvXiaofeiTime, "field 'tvXiaofeiTime'", TextView.class);
    target.tvButieMoney = Utils.findRequiredViewAsType(source, R.id.tvButieMoney, "field 'tvButieMoney'", TextView.class);
    // The image view is looked up once, so the same instance serves as both the typed field and
    // the click source; castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivPiaojuImage, "field 'ivPiaojuImage' and method 'onViewClicked'");
    target.ivPiaojuImage = Utils.castView(view, R.id.ivPiaojuImage, "field 'ivPiaojuImage'", ImageView.class);
    ivPiaojuImageView = view;
    // A debouncing listener guards against rapid repeat taps reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.rvTable = Utils.findRequiredViewAsType(source, R.id.rvTable, "field 'rvTable'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShenQingDetailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDingdanNum = null;
    target.tvDingdanState = null;
    target.tvStoreName = null;
    target.tvXiaofeiTime = null;
    target.tvButieMoney = null;
    target.ivPiaojuImage = null;
    target.tvComment = null;
    target.rvTable = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds
    // through this view.
    ivPiaojuImageView.setOnClickListener(null);
    ivPiaojuImageView = null;

    super.unbind();
  }
}
