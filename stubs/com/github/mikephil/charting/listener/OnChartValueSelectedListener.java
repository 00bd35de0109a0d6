// Stand-in for com.github.mikephil.charting.listener.OnChartValueSelectedListener (MPAndroidChart):
// told when a value is selected (tapped or highlighted with the listener called) or the selection is
// cleared.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry entry, Highlight highlight);

    void onNothingSelected();
}
