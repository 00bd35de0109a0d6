// Stand-in for R8 outlines of Compose ui's inline Layout code under the name LayoutGroupHelper the
// code gives them (in this package): startGroups opens a Column's groups around its measure policy;
// materializeThenGroup runs the modifier materializer and opens the content group (u.i_2.q), and
// the next group when given its key;
// materializeThenRead does the same and reads a state's value.
package com.application.dairy.diary.dornera.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

public final class LayoutGroupHelper {
    private LayoutGroupHelper() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy startGroups(Composer composer, int columnKey,
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, Composer policyComposer, int layoutKey) {
        composer.startReplaceableGroup(columnKey);
        androidx.compose.ui.layout.MeasurePolicy policy = z.z_2.a(arrangement, alignment, (k0.i_2) policyComposer);
        policyComposer.startReplaceableGroup(layoutKey);
        return policy;
    }

    public static void materializeThenGroup(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        u.i_2.q(changed, materializer, updater, composer, key);
    }

    public static void materializeThenGroup(int changed, Function3 materializer, Object updater, Composer composer, int key,
            int nextKey) {
        u.i_2.q(changed, materializer, updater, composer, key);
        composer.startReplaceableGroup(nextKey);
    }

    public static Object materializeThenRead(int changed, Function3 materializer, Object updater, Composer composer, int key,
            State state) {
        u.i_2.q(changed, materializer, updater, composer, key);
        return state.getValue();
    }
}
