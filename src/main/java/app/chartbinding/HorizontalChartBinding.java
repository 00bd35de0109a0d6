/*
 * Holds a RelativeLayout root together with a HorizontalBarChart and a TextView label, matching
 * BarChartBinding except for the chart type, with every field fixed at construction.
 */
package app.chartbinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import ui.LayoutBinding;

public final class HorizontalChartBinding implements LayoutBinding {
   @NonNull
   public final RelativeLayout root;

   @NonNull
   public final HorizontalBarChart horizontalChart;

   @NonNull
   public final TextView label;

   public HorizontalChartBinding(@NonNull final RelativeLayout root,
         @NonNull final HorizontalBarChart horizontalChart, @NonNull final TextView label) {
      this.root = root;
      this.horizontalChart = horizontalChart;
      this.label = label;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // Satisfies LayoutBinding by returning the root given to the constructor, unchanged.
      return root;
   }
}
