// Stand-in for the measure policies of Compose foundation's Row, Column and Box (RowKt.rowMeasurePolicy,
// ColumnKt.columnMeasurePolicy, BoxKt.rememberBoxMeasurePolicy) under the made-up bag names the code
// gives them (layout.RowKit, layout.ColumnPolicies, foundationlayout.BoxPolicies, ...: each extends this
// class). The work is in z.w0_2, z.z_2 and z.t_2.
package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public class LayoutMeasurePolicies {
    protected LayoutMeasurePolicies() {
    }

    /** Row's measure policy. */
    public static n1.d0_2 measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return z.w0_2.a(arrangement, alignment, composer);
    }

    /** Column's measure policy. */
    public static n1.d0_2 measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return z.z_2.a(arrangement, alignment, composer);
    }

    public static n1.d0_2 rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return z.w0_2.a(arrangement, alignment, composer);
    }

    public static n1.d0_2 rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return z.w0_2.a(arrangement, alignment, composer);
    }

    public static n1.d0_2 column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return z.z_2.a(arrangement, alignment, composer);
    }

    public static n1.d0_2 columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return z.z_2.a(arrangement, alignment, composer);
    }

    public static n1.d0_2 columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return z.z_2.a(arrangement, alignment, composer);
    }

    /** Box's measure policy (rememberBoxMeasurePolicy). */
    public static n1.d0_2 box(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return z.t_2.c(alignment, propagateMinConstraints, composer);
    }

    public static n1.d0_2 rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return z.t_2.c(alignment, propagateMinConstraints, composer);
    }
}
