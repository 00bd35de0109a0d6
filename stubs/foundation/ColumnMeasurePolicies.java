// Stand-in for androidx.compose.foundation.layout.ColumnKt's columnMeasurePolicy (Compose foundation)
// under the made-up name foundation.ColumnMeasurePolicies: the same as z.z_2.a.
package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
                                              Alignment.Horizontal horizontalAlignment, Composer composer) {
        return z.z_2.a(verticalArrangement, horizontalAlignment, composer);
    }
}
