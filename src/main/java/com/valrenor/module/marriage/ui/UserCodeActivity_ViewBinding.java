/*
 * Finds the ivCode ImageView by id and stores it in UserCodeActivity after the base class binds
 * its own views, then clears it on unbind.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class UserCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UserCodeActivity target;

    @UiThread
    public UserCodeActivity_ViewBinding(UserCodeActivity target) {
        // The window's decor view is used as the root for the view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCodeActivity_ViewBinding(UserCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws at bind time if the layout has no ivCode or it is not an ImageView.
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserCodeActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCode = null;

        super.unbind();
    }
}
