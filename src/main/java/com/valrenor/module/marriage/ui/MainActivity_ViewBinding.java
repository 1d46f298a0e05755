/*
 * Connects MainActivity's view fields to views in the layout by id, and attaches a click listener
 * to each of the four tab containers that forwards to onViewClicked. The base binding is done
 * first in the constructor and cleared last in unbind. unbind nulls every field, removes the
 * listeners, and refuses to run twice. It holds the four clickable views so it can detach their
 * listeners later.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.ui.view.CustomViewPager;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind. A null value here means the bindings are already gone.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these four containers.
   */
  private View lyHomeView;
  private View lyCompanyView;
  private View lyNewsView;
  private View lyUserView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Binds the fields that BaseActivity declares before those of this class.
    super(target, source);

    this.target = target;

    View view;
    // The ButterKnife lookup throws IllegalStateException when the id is missing or the view has a
    // different type. The quoted text names the field in that message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.ivHomeSelected = Utils.findRequiredViewAsType(source, R.id.ivHomeSelected, "field 'ivHomeSelected'", ImageView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    // Found first and cast separately, because the same view becomes both the lyHome field and the
    // click source. The message names both uses.
    view = Utils.findRequiredView(source, R.id.lyHome, "field 'lyHome' and method 'onViewClicked'");
    target.lyHome = Utils.castView(view, R.id.lyHome, "field 'lyHome'", LinearLayout.class);
    lyHomeView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCompanySelected = Utils.findRequiredViewAsType(source, R.id.ivCompanySelected, "field 'ivCompanySelected'", ImageView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.ivCompany, "field 'ivCompany'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyCompany, "field 'lyCompany' and method 'onViewClicked'");
    target.lyCompany = Utils.castView(view, R.id.lyCompany, "field 'lyCompany'", LinearLayout.class);
    lyCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivNewsSelected = Utils.findRequiredViewAsType(source, R.id.ivNewsSelected, "field 'ivNewsSelected'", ImageView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.ivNews, "field 'ivNews'", ImageView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tvNews, "field 'tvNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyNews, "field 'lyNews' and method 'onViewClicked'");
    target.lyNews = Utils.castView(view, R.id.lyNews, "field 'lyNews'", LinearLayout.class);
    lyNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivUserSelected = Utils.findRequiredViewAsType(source, R.id.ivUserSelected, "field 'ivUserSelected'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyUser, "field 'lyUser' and method 'onViewClicked'");
    target.lyUser = Utils.castView(view, R.id.lyUser, "field 'lyUser'", LinearLayout.class);
    lyUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call to unbind fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivHomeSelected = null;
    target.ivHome = null;
    target.tvHome = null;
    target.lyHome = null;
    target.ivCompanySelected = null;
    target.ivCompany = null;
    target.tvCompany = null;
    target.lyCompany = null;
    target.ivNewsSelected = null;
    target.ivNews = null;
    target.tvNews = null;
    target.lyNews = null;
    target.ivUserSelected = null;
    target.ivUser = null;
    target.tvUser = null;
    target.lyUser = null;

    // Removing the listeners drops the anonymous listeners that still hold target, so the activity
    // is no longer reachable from these views.
    lyHomeView.setOnClickListener(null);
    lyHomeView = null;
    lyCompanyView.setOnClickListener(null);
    lyCompanyView = null;
    lyNewsView.setOnClickListener(null);
    lyNewsView = null;
    lyUserView.setOnClickListener(null);
    lyUserView = null;

    // Base fields are cleared last, the reverse of the constructor order.
    super.unbind();
  }
}
