// Stand-in for androidx.compose.foundation.layout.ColumnKt (Compose foundation) under its shrunk name
// z.z_2: a(verticalArrangement, horizontalAlignment, composer) is a column's measure policy.
package z;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;

public final class z_2 {
    private z_2() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer) {
        return new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }
}
