package com.valrenor.module.marriage.ui.view;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Labels the x value of a chart entry with the day at that index of the list; a value outside it
 * gets no label.
 */
public class ChartXValueFormatter implements IAxisValueFormatter {
    private final List<String> xValues;

    public ChartXValueFormatter(LineChart chart, List<String> xValues) {
        this.xValues = xValues;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (xValues == null || index < 0 || index >= xValues.size()) return "";
        return xValues.get(index);
    }
}
