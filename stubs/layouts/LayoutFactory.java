// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the made-up name
// layouts.LayoutFactory.createRowPolicy the dose screen gives it (a Column laid out from the top with
// the horizontal alignment given); see foundation.LayoutMeasurePolicies.
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

public class LayoutFactory extends foundation.LayoutMeasurePolicies {
    private LayoutFactory() {
    }

    /** Column's measure policy: children from the top (top), aligned by alignment. */
    public static androidx.compose.ui.layout.MeasurePolicy createRowPolicy(androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.ui.Alignment.Vertical top, Composer composer) {
        return z.z_2.a(Arrangement.INSTANCE.getTop(), alignment, composer);
    }
}
