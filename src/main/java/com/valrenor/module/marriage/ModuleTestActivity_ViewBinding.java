/*
 * Binds ModuleTestActivity's two buttons and sends both clicks to target.onClick through a
 * debouncing listener; unbind undoes this. The target and both views are kept in fields so unbind
 * can clear the activity's fields and detach the listeners. The base class binding is built first
 * and released last.
 */
package com.valrenor.module.marriage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.ui.BaseActivity_ViewBinding;

public class ModuleTestActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ModuleTestActivity target;

  private View viewBtnOne;

  private View viewBtnTwo;

  @UiThread
  public ModuleTestActivity_ViewBinding(ModuleTestActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be
    // inflated or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModuleTestActivity_ViewBinding(final ModuleTestActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btn_one' and method 'onClick'");
    target.btn_one = Utils.castView(view, R.id.btn_one, "field 'btn_one'", Button.class);
    viewBtnOne = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btn_two' and method 'onClick'");
    target.btn_two = Utils.castView(view, R.id.btn_two, "field 'btn_two'", Button.class);
    viewBtnTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModuleTestActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_one = null;
    target.btn_two = null;

    // Removing the listeners stops the buttons from holding on to the activity once it is gone.
    viewBtnOne.setOnClickListener(null);
    viewBtnOne = null;
    viewBtnTwo.setOnClickListener(null);
    viewBtnTwo = null;

    super.unbind();
  }
}
