// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart): an axis's range
// (fixed minimum and maximum, or taken from the data), label count, granularity, label formatter and
// what is drawn. getFormattedLabel gives the text a value's label shows.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private float granularity = 1f;
    private ValueFormatter valueFormatter;
    private Float fixedMinimum;
    private Float fixedMaximum;
    private float axisMinimum;
    private float axisMaximum;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** Between 2 and 25 labels, as the library allows. */
    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return labelCount;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        fixedMinimum = min;
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        fixedMaximum = max;
        axisMaximum = max;
    }

    /** Sets the range from the data, where no fixed minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = fixedMinimum != null ? fixedMinimum : dataMin;
        axisMaximum = fixedMaximum != null ? fixedMaximum : dataMax;
    }

    /** The text of the label at the value. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getAxisLabel(value, this);
        }
        return value == (long) value ? Long.toString((long) value) : Float.toString(value);
    }
}
