/*
 * Connects MoneyTiXianActivity's views and click handlers to a root view, and releases them again
 * in unbind. The label and the amount field are looked up by id and type-checked. The submit
 * button is stored both on the activity and in this object, and the bank-card row is stored only
 * here, so that unbind can remove both listeners. Clicks pass through DebouncingOnClickListener
 * before reaching onViewClicked and selectBank.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class MoneyTiXianActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoneyTiXianActivity target;

  private View btnTixianView;

  private View rlBankCardView;

  @UiThread
  public MoneyTiXianActivity_ViewBinding(MoneyTiXianActivity target) {
    // Without an explicit root, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyTiXianActivity_ViewBinding(final MoneyTiXianActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnTixian, "field 'btnTixian' and method 'onViewClicked'");
    target.btnTixian = Utils.castView(view, R.id.btnTixian, "field 'btnTixian'", Button.class);
    btnTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBankCard, "method 'selectBank'");
    rlBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBank();
      }
    });
  }

  @Override
  public void unbind() {
    MoneyTiXianActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankCard = null;
    target.etMoney = null;
    target.btnTixian = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // classes after unbind.
    btnTixianView.setOnClickListener(null);
    btnTixianView = null;
    rlBankCardView.setOnClickListener(null);
    rlBankCardView = null;

    super.unbind();
  }
}
