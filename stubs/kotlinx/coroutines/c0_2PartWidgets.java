// Link of kotlinx.coroutines.c0_2 (Widgets members). Stand-in: see c0_2.java.
// The widgets' members: AnimatedVisibility of Compose animation with its compiled arguments (k), and
// Transition.AnimatedVisibility (i).
package kotlinx.coroutines;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class c0_2PartWidgets extends c0_2PartKotlin {

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) with the composer, change flags
     * and defaults mask (bit 2: no modifier): content (scope, composer, flags) runs while visible.
     */
    @SuppressWarnings("unchecked")
    public static void k(boolean visible, Modifier modifier, Object enter, Object exit, String label,
                         Function3<Object, Object, Object, ?> content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Modifier shown = (defaults & 2) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        AnimatedVisibilityKt.showAnimatedVisibility(visible, shown, () -> {
            content.invoke(AnimatedVisibilityScopeInstance.INSTANCE, composer, 6);
            return Unit.INSTANCE;
        });
    }

    /**
     * Transition.AnimatedVisibility(visible, modifier, enter, exit, content) with the composer and change
     * flags: animations jump, so content (scope, composer, flags) runs while visible(target state) holds.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(Object transition, kotlin.jvm.functions.Function1 visible, Modifier modifier, Object enter,
                         Object exit, Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        Object target = transition instanceof androidx.compose.animation.core.Transition
                ? ((androidx.compose.animation.core.Transition) transition).getTargetState() : transition;
        boolean shown = Boolean.TRUE.equals(visible.invoke(target));
        AnimatedVisibilityKt.showAnimatedVisibility(shown, modifier == null ? Modifier.Companion : modifier, () -> {
            content.invoke(AnimatedVisibilityScopeInstance.INSTANCE, composer, 6);
            return Unit.INSTANCE;
        });
    }
}
