/*
 * Stand-in for MPAndroidChart's LineChart, which no registry serves: draws each data set as a
 * polyline with its points, the x labels from the axis formatter, the no-data text when empty,
 * and the marker over the point nearest a tap.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Draws no axes, grid, legend or description whatever their settings, unlike MPAndroidChart, and
 * scales points from zero up to the largest x and y (at least 1), so the axis minimum and negative
 * values are not honoured.
 */
public class LineChart extends View {
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private MarkerView marker;
    private Entry highlighted;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Ignored in this stub, which neither drags nor zooms, unlike MPAndroidChart.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Ignored in this stub; MPAndroidChart lets the user scale the chart when this is on.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Ignored in this stub; MPAndroidChart zooms both axes together on a pinch when this is on.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Ignored in this stub, which shows all points at once; MPAndroidChart animates them in along
     * x over the given milliseconds.
     */
    public void animateX(int millis) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    private float maxX() {
        float max = 1;
        for (LineDataSet set : data.getDataSets()) for (Entry e : set.getValues()) max = Math.max(max, e.getX());
        return max;
    }

    private float maxY() {
        float max = 1;
        for (LineDataSet set : data.getDataSets()) for (Entry e : set.getValues()) max = Math.max(max, e.getY());
        return max;
    }

    private float px(Entry e, float maxX) {
        return getPaddingLeft() + 40 + (getWidth() - 80) * e.getX() / maxX;
    }

    private float py(Entry e, float maxY) {
        return getHeight() - 40 - (getHeight() - 80) * e.getY() / maxY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(0xFF888888);
            paint.setTextSize(32);
            canvas.drawText(noDataText, 40, getHeight() / 2f, paint);
            return;
        }
        float maxX = maxX();
        float maxY = maxY();
        for (LineDataSet set : data.getDataSets()) {
            Entry prev = null;
            for (Entry e : set.getValues()) {
                paint.setColor(set.color);
                paint.setStrokeWidth(set.lineWidth * 3);
                if (prev != null) canvas.drawLine(px(prev, maxX), py(prev, maxY), px(e, maxX), py(e, maxY), paint);
                paint.setColor(set.circleColor);
                canvas.drawCircle(px(e, maxX), py(e, maxY), set.circleRadius * 3, paint);
                if (xAxis.getValueFormatter() != null) {
                    paint.setColor(0xFF17153D);
                    paint.setTextSize(24);
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX(), xAxis),
                            px(e, maxX) - 30, getHeight() - 8, paint);
                }
                prev = e;
            }
        }
        if (marker != null && highlighted != null) {
            MPPointF offset = marker.getOffset();
            canvas.save();
            canvas.translate(px(highlighted, maxX) + offset.x, py(highlighted, maxY) + offset.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }

    /** Highlights the entry nearest in x to the tap and fills the marker with it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getEntryCount() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float maxX = maxX();
            Entry best = null;
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getValues()) {
                    if (best == null || Math.abs(px(e, maxX) - event.getX()) < Math.abs(px(best, maxX) - event.getX())) best = e;
                }
            }
            highlighted = best;
            if (marker != null && best != null) marker.refreshContent(best, new Highlight(best.getX(), best.getY()));
            invalidate();
        }
        return true;
    }
}
