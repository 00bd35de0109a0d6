// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (Compose foundation) under its
// shrunk name z.y0_2: the scope a Row hands its content (a is the instance, c is weight).
package z;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class y0_2 implements androidx.compose.foundation.layout.RowScope {
    public static final y0_2 a = new y0_2();

    private y0_2() {
    }

    /** Modifier.weight(weight, fill): the share of the row's remaining width this child takes. */
    public v0.l_2 c(Modifier modifier, float weight, boolean fill) {
        if (weight <= 0f) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return (v0.l_2) modifier.then(new g0_2(weight, fill));
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return c(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return modifier.then(new e1_2(alignment));
    }
}
