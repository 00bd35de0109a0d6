/*
 * Holds a RelativeLayout root together with a BarChart and a TextView label, all set once in the
 * constructor and never reassigned.
 */
package app.chartbinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.BarChart;

import ui.LayoutBinding;

public final class BarChartBinding implements LayoutBinding {
   @NonNull
   public final RelativeLayout root;

   @NonNull
   public final BarChart barChart;

   @NonNull
   public final TextView label;

   public BarChartBinding(@NonNull final RelativeLayout root, @NonNull final BarChart barChart,
         @NonNull final TextView label) {
      this.root = root;
      this.barChart = barChart;
      this.label = label;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // Satisfies LayoutBinding by handing back the same root that was passed to the constructor.
      return root;
   }
}
