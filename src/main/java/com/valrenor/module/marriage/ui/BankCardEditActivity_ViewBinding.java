/*
 * Wires BankCardEditActivity's four text fields and the bank-row click to views found under a root
 * view, and unbind undoes every link. The click listener is debounced and forwards to
 * onViewClicked, and BaseActivity_ViewBinding handles the base class's own bindings in both
 * directions.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class BankCardEditActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BankCardEditActivity target;
    /**
     * Kept so that unbind can detach the listener from the same view.
     */
    private View view7f0c01dc;

    @UiThread
    public BankCardEditActivity_ViewBinding(final BankCardEditActivity target, View view) {
        super(target, view);
        this.target = target;

        this.target.tvBankName = Utils.findRequiredViewAsType(view, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        this.target.etCardNum = Utils.findRequiredViewAsType(view, R.id.etCardNum, "field 'etCardNum'", EditText.class);
        this.target.etUserName = Utils.findRequiredViewAsType(view, R.id.etUserName, "field 'etUserName'", EditText.class);
        this.target.etBankName = Utils.findRequiredViewAsType(view, R.id.etBankName, "field 'etBankName'", EditText.class);

        // findRequiredView fails when rlBankName is absent, so the layout must contain every id
        // bound here.
        view7f0c01dc = Utils.findRequiredView(view, R.id.rlBankName, "method 'onViewClicked'");
        view7f0c01dc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BankCardEditActivity target = this.target;
        // Throws on a second unbind, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBankName = null;
        target.etCardNum = null;
        target.etUserName = null;
        target.etBankName = null;

        // Removing the listener stops late clicks from reaching the cleared activity.
        view7f0c01dc.setOnClickListener(null);
        view7f0c01dc = null;

        super.unbind();
    }

    @UiThread
    public BankCardEditActivity_ViewBinding(BankCardEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }
}
