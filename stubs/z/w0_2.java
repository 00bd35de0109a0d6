// Stand-in for androidx.compose.foundation.layout.RowKt (Compose foundation) under its shrunk name
// z.w0_2: a(horizontalArrangement, verticalAlignment, composer) is a row's measure policy.
package z;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;

public final class w0_2 {
    private w0_2() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, androidx.compose.runtime.Composer composer) {
        return new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
    }
}
