/*
 * Wires ChangPasswordActivity's annotated fields and click handlers to views found under a root
 * view, and undoes this on unbind. The constructor looks up each view by id with a required lookup
 * and assigns it to the activity. It then attaches debouncing click listeners that call sendCode
 * and onViewClicked. The two clicked views are kept in fields so unbind can detach their
 * listeners; unbind may run only once.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class ChangPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangPasswordActivity target;

  private View view2131493528;

  private View view2131492927;

  @UiThread
  public ChangPasswordActivity_ViewBinding(ChangPasswordActivity target) {
    // The window's decor view is used as the root, so the content view must already be set when
    // this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangPasswordActivity_ViewBinding(final ChangPasswordActivity target, View source) {
    // The base binding binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etQuerenNewPassword = Utils.findRequiredViewAsType(source, R.id.etQuerenNewPassword, "field 'etQuerenNewPassword'", EditText.class);
    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tvUserAccount, "field 'tvUserAccount'", TextView.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.etLoginCode, "field 'etLoginCode'", EditText.class);
    // The send-code label is both a field and a click target, so it is found once as a View, cast
    // for the field, and given the listener.
    view = Utils.findRequiredView(source, R.id.tvLoginSendCode, "field 'tvLoginSendCode' and method 'sendCode'");
    target.tvLoginSendCode = Utils.castView(view, R.id.tvLoginSendCode, "field 'tvLoginSendCode'", TextView.class);
    view2131493528 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChange, "method 'onViewClicked'");
    view2131492927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangPasswordActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etNewPassword = null;
    target.etQuerenNewPassword = null;
    target.tvUserAccount = null;
    target.etLoginCode = null;
    target.tvLoginSendCode = null;

    // The listeners are removed so these views no longer call back into the released activity.
    view2131493528.setOnClickListener(null);
    view2131493528 = null;
    view2131492927.setOnClickListener(null);
    view2131492927 = null;

    super.unbind();
  }
}
