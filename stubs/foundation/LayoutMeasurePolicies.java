// Stand-in for the measure policies of Compose foundation's Row, Column and Box (RowKt.rowMeasurePolicy,
// ColumnKt.columnMeasurePolicy, BoxKt.rememberBoxMeasurePolicy) under the made-up bag names the code
// gives them (layout.RowKit, layout.ColumnPolicies, foundationlayout.BoxPolicies, ...: each extends this
// class). The work is in z.w0_2, z.z_2 and z.t_2.
package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * The arrangement's type picks a measurePolicy overload at compile time: Horizontal gives the row
 * form and Vertical the column form. Every other name passes its arguments on unchanged, so names
 * of one shape give the same policy.
 */
public class LayoutMeasurePolicies {
    protected LayoutMeasurePolicies() {
    }

    /** Row's measure policy. */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return z.w0_2.a(arrangement, alignment, composer);
    }

    /** Column's measure policy. */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return z.z_2.a(arrangement, alignment, composer);
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return z.w0_2.a(arrangement, alignment, composer);
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return z.w0_2.a(arrangement, alignment, composer);
    }

    public static androidx.compose.ui.layout.MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return z.z_2.a(arrangement, alignment, composer);
    }

    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return z.z_2.a(arrangement, alignment, composer);
    }

    public static androidx.compose.ui.layout.MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return z.z_2.a(arrangement, alignment, composer);
    }

    /** Box's measure policy (rememberBoxMeasurePolicy). */
    public static androidx.compose.ui.layout.MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return z.t_2.c(alignment, propagateMinConstraints, composer);
    }

    public static androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return z.t_2.c(alignment, propagateMinConstraints, composer);
    }
}
