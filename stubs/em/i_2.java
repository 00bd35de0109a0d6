// Stand-in for the shrunk em.i_2 (Compose runtime): R8 outlines of composer sequences the code shares:
// e = a state remembered in the slot just read, x = run a layout's content then close its groups,
// u = a row's measure policy between its groups, n = a random UUID string.
package em;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.UUID;

import kotlin.jvm.functions.Function2;

public final class i_2 {
    private i_2() {
    }

    /** mutableStateOf(value), remembered in the slot the caller just read (it held Composer.Empty) */
    public static ParcelableSnapshotMutableState<Object> e(Object value, Composer composer) {
        ParcelableSnapshotMutableState<Object> state = com.bumptech.glide.e_2.X(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** content(composer, changed), then the three groups around it closed (true: a node group) */
    @SuppressWarnings("unchecked")
    public static void x(int changed, Function2 content, Composer composer, boolean first, boolean second, boolean third) {
        ((Function2<Object, Object, Object>) content).invoke(composer, changed);
        ComposerImpl impl = (ComposerImpl) composer;
        impl.end(first);
        impl.end(second);
        impl.end(third);
    }

    /**
     * A row's measure policy between its two groups: startReplaceableGroup(outerKey), the policy
     * (rowMeasurePolicy), startReplaceableGroup(innerKey).
     */
    public static androidx.compose.ui.layout.MeasurePolicy u(Composer composer, int outerKey, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, Composer policyComposer, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        androidx.compose.ui.layout.MeasurePolicy policy = z.w0_2.a(arrangement, alignment, policyComposer);
        policyComposer.startReplaceableGroup(innerKey);
        return policy;
    }

    /** UUID.randomUUID().toString(); the message names the expression for the null check */
    public static String n(String message) {
        String id = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, message);
        return id;
    }
}
