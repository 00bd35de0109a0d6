// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (Compose foundation) under its
// shrunk name z.b0_2: the scope a Column hands its content (a is the instance, b is align).
package z;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b0_2 implements androidx.compose.foundation.layout.ColumnScope {
    public static final b0_2 a = new b0_2();

    private b0_2() {
    }

    /** Modifier.align(alignment): where this child sits across the column's width. */
    public v0.l_2 b(Modifier modifier, Alignment.Horizontal alignment) {
        return (v0.l_2) modifier.then(new e0_2(alignment));
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        if (weight <= 0f) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new g0_2(weight, fill));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return b(modifier, alignment);
    }
}
