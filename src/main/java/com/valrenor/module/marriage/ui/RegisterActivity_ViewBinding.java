/*
 * Binds RegisterActivity's annotated fields to views in its layout and wires its clickable views
 * to onViewClicked. The constructor looks up each id under the given root, casts the view to the
 * field's type and stores it in the activity. It also keeps the six clickable views in fields here
 * so that unbind can detach their listeners. unbind reverses this: it clears the activity's view
 * fields, removes the listeners and drops the held views, then lets the parent binding clear its
 * own part.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Clickable views kept only so that unbind can clear their listeners after the activity's fields
   * are nulled.
   */
  private View tvLoginSendCodeView;
  private View lyRegisterSexView;
  private View lyRegisterAddressView;
  private View lyXinhunLoginTypeView;
  private View lyDashiLoginTypeView;
  private View tvRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit root, the search runs over the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // The parent binding handles BaseActivity's own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. A layout change that drops an id therefore fails here, at bind time, instead of
    // leaving a null field.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.etLoginPhone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.etLoginPassword, "field 'etLoginPassword'", EditText.class);
    target.lyLoginPassword = Utils.findRequiredViewAsType(source, R.id.lyLoginPassword, "field 'lyLoginPassword'", LinearLayout.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.etLoginCode, "field 'etLoginCode'", EditText.class);
    // Each clickable view is looked up once, cast for its field and given a listener. The
    // description string names both the field and the method so that a missing id produces a clear
    // error.
    view = Utils.findRequiredView(source, R.id.tvLoginSendCode, "field 'tvLoginSendCode' and method 'onViewClicked'");
    target.tvLoginSendCode = Utils.castView(view, R.id.tvLoginSendCode, "field 'tvLoginSendCode'", TextView.class);
    tvLoginSendCodeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a reset posted to the main
    // thread has run, so near-simultaneous clicks reach onViewClicked once. The clicked view is
    // passed on so that onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyLoginCode = Utils.findRequiredViewAsType(source, R.id.lyLoginCode, "field 'lyLoginCode'", LinearLayout.class);
    target.tvRegisterSex = Utils.findRequiredViewAsType(source, R.id.tvRegisterSex, "field 'tvRegisterSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyRegisterSex, "field 'lyRegisterSex' and method 'onViewClicked'");
    target.lyRegisterSex = Utils.castView(view, R.id.lyRegisterSex, "field 'lyRegisterSex'", LinearLayout.class);
    lyRegisterSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegisterAddress = Utils.findRequiredViewAsType(source, R.id.tvRegisterAddress, "field 'tvRegisterAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyRegisterAddress, "field 'lyRegisterAddress' and method 'onViewClicked'");
    target.lyRegisterAddress = Utils.castView(view, R.id.lyRegisterAddress, "field 'lyRegisterAddress'", LinearLayout.class);
    lyRegisterAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivXinhunLoginType = Utils.findRequiredViewAsType(source, R.id.ivXinhunLoginType, "field 'ivXinhunLoginType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyXinhunLoginType, "field 'lyXinhunLoginType' and method 'onViewClicked'");
    target.lyXinhunLoginType = Utils.castView(view, R.id.lyXinhunLoginType, "field 'lyXinhunLoginType'", LinearLayout.class);
    lyXinhunLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDashiLoginTYpe = Utils.findRequiredViewAsType(source, R.id.ivDashiLoginTYpe, "field 'ivDashiLoginTYpe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyDashiLoginType, "field 'lyDashiLoginType' and method 'onViewClicked'");
    target.lyDashiLoginType = Utils.castView(view, R.id.lyDashiLoginType, "field 'lyDashiLoginType'", LinearLayout.class);
    lyDashiLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXinHunTitle = Utils.findRequiredViewAsType(source, R.id.tvXinHunTitle, "field 'tvXinHunTitle'", TextView.class);
    target.tvDashiTitle = Utils.findRequiredViewAsType(source, R.id.tvDashiTitle, "field 'tvDashiTitle'", TextView.class);
    target.ivSoftKeyBord = Utils.findRequiredViewAsType(source, R.id.ivSoftKeyBord, "field 'ivSoftKeyBord'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.lyLoginPassword = null;
    target.etLoginCode = null;
    target.tvLoginSendCode = null;
    target.lyLoginCode = null;
    target.tvRegisterSex = null;
    target.lyRegisterSex = null;
    target.tvRegisterAddress = null;
    target.lyRegisterAddress = null;
    target.ivXinhunLoginType = null;
    target.lyXinhunLoginType = null;
    target.ivDashiLoginTYpe = null;
    target.lyDashiLoginType = null;
    target.tvRegister = null;
    target.tvXinHunTitle = null;
    target.tvDashiTitle = null;
    target.ivSoftKeyBord = null;

    // Removes the listeners so the held views no longer reference the anonymous listeners that
    // capture the activity.
    tvLoginSendCodeView.setOnClickListener(null);
    tvLoginSendCodeView = null;
    lyRegisterSexView.setOnClickListener(null);
    lyRegisterSexView = null;
    lyRegisterAddressView.setOnClickListener(null);
    lyRegisterAddressView = null;
    lyXinhunLoginTypeView.setOnClickListener(null);
    lyXinhunLoginTypeView = null;
    lyDashiLoginTypeView.setOnClickListener(null);
    lyDashiLoginTypeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;

    // Runs last, so BaseActivity's bindings are cleared after this class's.
    super.unbind();
  }
}
