// Stand-in for androidx.compose.foundation.layout.BoxKt (Compose foundation) under its shrunk name
// z.t_2: c(alignment, propagateMinConstraints, composer) is a box's measure policy, a(modifier, composer,
// changed) a Box with no content.
package z;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class t_2 {
    private t_2() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        LayoutsKt.Box(modifier);
    }
}
