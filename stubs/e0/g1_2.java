// Stand-in for the shrunk or merged class e0.g1_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
// The widgets' members: Modifier.semantics (X) and Crossfade (g over a transition, f over a target state).
package e0;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public class g1_2 extends g1_2PartAndroidx {

    /** Modifier.semantics(mergeDescendants, properties). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static v0.l_2 X(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsKt.semantics(modifier, mergeDescendants, properties);
    }

    /**
     * Crossfade(transition, modifier, animationSpec, contentKey, content) with the composer, change flags and
     * defaults: animations jump, so the content of the target state runs (content: state, composer, flags).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(v.o1_2 transition, Modifier modifier, v.a0_2 animationSpec, Function1 contentKey,
                         kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        content.invoke(transition.d(), composer, 0);
    }

    /**
     * Crossfade(targetState, modifier, animationSpec, content) with the composer, change flags and defaults:
     * animations jump, so the content of the target state runs (content: state, composer, flags); a
     * clickable modifier makes it a control.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Object targetState, Modifier modifier, v.a0_2 animationSpec, kotlin.jvm.functions.Function3 content,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.internal.WidgetNotes.layout("crossfade",
                (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                () -> content.invoke(targetState, composer, 0));
    }
}
