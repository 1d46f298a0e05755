/*
 * Finds the four LineChart views by id and stores them in TongJiActivity's fields after the base
 * class binds its own views, then sets those fields to null again on unbind.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.github.mikephil.charting.charts.LineChart;

public class TongJiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TongJiActivity target;

    @UiThread
    public TongJiActivity_ViewBinding(TongJiActivity target) {
        // The single-argument form searches the activity window's decor view, so every view in the
        // layout is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TongJiActivity_ViewBinding(TongJiActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // LineChart, so a layout change fails at bind time instead of later in initData.
        target.lineRegist = Utils.findRequiredViewAsType(source, R.id.lineRegist, "field 'lineRegist'", LineChart.class);
        target.lineDownload = Utils.findRequiredViewAsType(source, R.id.lineDownload, "field 'lineDownload'", LineChart.class);
        target.lineLiuLan = Utils.findRequiredViewAsType(source, R.id.lineLiuLan, "field 'lineLiuLan'", LineChart.class);
        target.lineJiaoyi = Utils.findRequiredViewAsType(source, R.id.lineJiaoyi, "field 'lineJiaoyi'", LineChart.class);
    }

    @Override
    public void unbind() {
        TongJiActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineRegist = null;
        target.lineDownload = null;
        target.lineLiuLan = null;
        target.lineJiaoyi = null;

        // The base bindings are cleared only after this class's own fields.
        super.unbind();
    }
}
