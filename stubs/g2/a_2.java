// Stand-in for androidx.compose.ui.unit.Constraints (Compose ui) under its shrunk name g2.a_2: the
// boxed form (field a, the packed value) and the static readers g (maxHeight), h (maxWidth) and
// i (minHeight). The packing is that of androidx.compose.ui.unit.Constraints.
package g2;

import androidx.compose.ui.unit.ConstraintsKt;

public final class a_2 {
    public final long a;

    public a_2(long value) {
        this.a = value;
    }

    public static int g(long constraints) {
        return ConstraintsKt.constraintsMaxHeight(constraints);
    }

    public static int h(long constraints) {
        return ConstraintsKt.constraintsMaxWidth(constraints);
    }

    public static int i(long constraints) {
        return ConstraintsKt.constraintsMinHeight(constraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
