/*
 * Binds each annotated LoginActivity field to its view under a root view and wires seven views'
 * clicks to onViewClicked, and unbind undoes all of it. The one-argument constructor uses the
 * window's decor view as the root. The two-argument constructor calls the superclass first, so
 * base-class bindings exist before these. Clickable views are also kept in private fields so that
 * unbind can detach their listeners. unbind can succeed only once; a second call throws
 * IllegalStateException.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Views that received a click listener here, kept so unbind can clear those listeners after the
   * target's fields are nulled.
   */
  private View tvLoginSendCodeView;
  private View tvLoginPwdOrCodeView;
  private View lyXinhunLoginTypeView;
  private View lyDashiLoginTypeView;
  private View tvLoginView;
  private View tvLoginStartView;
  private View tvRegisterStartView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that failure.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.etLoginPhone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.etLoginPassword, "field 'etLoginPassword'", EditText.class);
    target.lyLoginPassword = Utils.findRequiredViewAsType(source, R.id.lyLoginPassword, "field 'lyLoginPassword'", LinearLayout.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.etLoginCode, "field 'etLoginCode'", EditText.class);
    // Clickable views are first found untyped, so the same View can be cast into the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvLoginSendCode, "field 'tvLoginSendCode' and method 'onViewClicked'");
    target.tvLoginSendCode = Utils.castView(view, R.id.tvLoginSendCode, "field 'tvLoginSendCode'", TextView.class);
    tvLoginSendCodeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked branches on its id.
        target.onViewClicked(p0);
      }
    });
    target.lyLoginCode = Utils.findRequiredViewAsType(source, R.id.lyLoginCode, "field 'lyLoginCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLoginPwdOrCode, "field 'tvLoginPwdOrCode' and method 'onViewClicked'");
    target.tvLoginPwdOrCode = Utils.castView(view, R.id.tvLoginPwdOrCode, "field 'tvLoginPwdOrCode'", TextView.class);
    tvLoginPwdOrCodeView = view;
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
    target.rlLoginEdt = Utils.findRequiredViewAsType(source, R.id.rlLoginEdt, "field 'rlLoginEdt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginStart, "field 'tvLoginStart' and method 'onViewClicked'");
    target.tvLoginStart = Utils.castView(view, R.id.tvLoginStart, "field 'tvLoginStart'", TextView.class);
    tvLoginStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterStart, "field 'tvRegisterStart' and method 'onViewClicked'");
    target.tvRegisterStart = Utils.castView(view, R.id.tvRegisterStart, "field 'tvRegisterStart'", TextView.class);
    tvRegisterStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyLoginAndRegister = Utils.findRequiredViewAsType(source, R.id.lyLoginAndRegister, "field 'lyLoginAndRegister'", LinearLayout.class);
    target.tvXinHunTitle = Utils.findRequiredViewAsType(source, R.id.tvXinHunTitle, "field 'tvXinHunTitle'", TextView.class);
    target.tvDashiTitle = Utils.findRequiredViewAsType(source, R.id.tvDashiTitle, "field 'tvDashiTitle'", TextView.class);
    target.ivSoftKeyBord = Utils.findRequiredViewAsType(source, R.id.ivSoftKeyBord, "field 'ivSoftKeyBord'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Stops a second unbind, which would otherwise run with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.rlBack = null;
    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.lyLoginPassword = null;
    target.etLoginCode = null;
    target.tvLoginSendCode = null;
    target.lyLoginCode = null;
    target.tvLoginPwdOrCode = null;
    target.ivXinhunLoginType = null;
    target.lyXinhunLoginType = null;
    target.ivDashiLoginTYpe = null;
    target.lyDashiLoginType = null;
    target.rlLoginEdt = null;
    target.tvLogin = null;
    target.tvLoginStart = null;
    target.tvRegisterStart = null;
    target.lyLoginAndRegister = null;
    target.tvXinHunTitle = null;
    target.tvDashiTitle = null;
    target.ivSoftKeyBord = null;

    // Listeners are detached through the private copies, because the target's fields were already
    // set to null above.
    tvLoginSendCodeView.setOnClickListener(null);
    tvLoginSendCodeView = null;
    tvLoginPwdOrCodeView.setOnClickListener(null);
    tvLoginPwdOrCodeView = null;
    lyXinhunLoginTypeView.setOnClickListener(null);
    lyXinhunLoginTypeView = null;
    lyDashiLoginTypeView.setOnClickListener(null);
    lyDashiLoginTypeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLoginStartView.setOnClickListener(null);
    tvLoginStartView = null;
    tvRegisterStartView.setOnClickListener(null);
    tvRegisterStartView = null;

    // Base-class bindings are released last, the reverse of construction, where the superclass
    // bound first.
    super.unbind();
  }
}
