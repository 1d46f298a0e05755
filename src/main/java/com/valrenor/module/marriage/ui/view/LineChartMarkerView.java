/*
 * Chart marker that shows the highlighted entry's x value, rendered through the supplied axis
 * formatter, and its y value truncated to an int. It is drawn centred above the touched point.
 */
package com.valrenor.module.marriage.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.valrenor.module.marriage.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * @Description: line chart marker view
 */
@SuppressLint("ViewConstructor")
public class LineChartMarkerView extends MarkerView {
    private final TextView tvContent;
    private IAxisValueFormatter xAxisValueFormatter;

    public LineChartMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.line_marker_view);
        tvContent = findViewById(R.id.tvContent);

        this.xAxisValueFormatter = xAxisValueFormatter;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            StringBuffer content = new StringBuffer();
            // The formatter is called with a null axis. y is cast to int, which truncates toward
            // zero, so 12.9 shows as 12 and -3.7 as -3. Any exception, such as a null formatter,
            // is printed and the earlier text stays in place.
            content.append(String.format("时间:%s", xAxisValueFormatter.getFormattedValue(e.getX(), null)) + "\n");
            content.append(String.format("值:%s", (int) e.getY()));
            tvContent.setText(content);
            super.refreshContent(e, highlight);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height. For a 200x80 marker
        // this gives (-100, -80), so its bottom centre sits on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
