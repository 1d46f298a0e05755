/*
 * Binds SettingActivity's logout button and two text views into its fields, and sends taps on the
 * logout button and nine setting rows to onViewClicked. Each listener is a
 * DebouncingOnClickListener, which drops further taps until the current one has been dispatched.
 * unbind sets the fields to null and removes every listener, and it can run only once.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind and checked there to stop a second call.
   */
  private SettingActivity target;

  /**
   * Each of these view fields is kept only so that unbind can remove the click listener it set.
   */
  private View btnLoginOutView;

  private View rlChangeUserInfoView;

  private View rlChangePasswordView;

  private View rlAboutView;

  private View rlCheckUpdateView;

  private View rlUserXieyiView;

  private View rlYinsiView;

  private View rlYijianView;

  private View rlCatchView;

  private View rlKefuView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit root, lookups search the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The parent binding runs first, with the same target and root.
    super(target, source);

    this.target = target;

    View view;
    // The logout button is both a field and a click source, so it is found once as a plain view
    // and then cast. The error message names both uses.
    view = Utils.findRequiredView(source, R.id.btnLoginOut, "field 'btnLoginOut' and method 'onViewClicked'");
    // castView throws if the view is not a Button.
    target.btnLoginOut = Utils.castView(view, R.id.btnLoginOut, "field 'btnLoginOut'", Button.class);
    btnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes on the tapped view, and onViewClicked tells the rows apart by its
        // id.
        target.onViewClicked(p0);
      }
    });
    // The two text views are fields only and get no listener.
    target.tvCatch = Utils.findRequiredViewAsType(source, R.id.tvCatch, "field 'tvCatch'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    // Rows have no field on the activity. The view is kept here for unbind and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.rlChangeUserInfo, "method 'onViewClicked'");
    rlChangeUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChangePassword, "method 'onViewClicked'");
    rlChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAbout, "method 'onViewClicked'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCheckUpdate, "method 'onViewClicked'");
    rlCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserXieyi, "method 'onViewClicked'");
    rlUserXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlYinsi, "method 'onViewClicked'");
    rlYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlYijian, "method 'onViewClicked'");
    rlYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping the cache row opens the clear-cache confirmation in onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlCatch, "method 'onViewClicked'");
    rlCatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlKefu, "method 'onViewClicked'");
    rlKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws IllegalStateException instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the activity's references to the bound views.
    target.btnLoginOut = null;
    target.tvCatch = null;
    target.tvVersionName = null;

    // Each listener is removed before its reference is dropped, so a detached view can no longer
    // call back into the activity.
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
    rlChangeUserInfoView.setOnClickListener(null);
    rlChangeUserInfoView = null;
    rlChangePasswordView.setOnClickListener(null);
    rlChangePasswordView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlCheckUpdateView.setOnClickListener(null);
    rlCheckUpdateView = null;
    rlUserXieyiView.setOnClickListener(null);
    rlUserXieyiView = null;
    rlYinsiView.setOnClickListener(null);
    rlYinsiView = null;
    rlYijianView.setOnClickListener(null);
    rlYijianView = null;
    rlCatchView.setOnClickListener(null);
    rlCatchView = null;
    rlKefuView.setOnClickListener(null);
    rlKefuView = null;

    // The parent binding is unbound last, after this class has cleared its own references.
    super.unbind();
  }
}
