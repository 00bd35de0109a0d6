// Stand-in for adapters.HashCodeUtils, a made-up name that holds members of several origins (Compose's
// layout helpers and the reporting SDK's hash helpers); each origin's members are in its Part link.
package adapters;

public class HashCodeUtils extends HashCodeUtilsPartReporting {

    // Compose ui's inline Layout code (R8 outlines, the same as u.i_2's): a layout node's last setter and
    // its content, and the ends of its groups.

    /** Sets the node's view configuration, then returns the content's updater (SkippableUpdater). */
    public static k0.y1_2 applySetter(androidx.compose.runtime.Composer composer, Object value,
                                      kotlin.jvm.functions.Function2 setter,
                                      androidx.compose.runtime.Composer updaterComposer) {
        return u.i_2.k(composer, value, setter, updaterComposer);
    }

    /** The same outline as applySetter under the name another screen calls. */
    public static k0.y1_2 updateViewConfiguration(androidx.compose.runtime.Composer composer, Object value,
                                                  kotlin.jvm.functions.Function2 setter,
                                                  androidx.compose.runtime.Composer updaterComposer) {
        return u.i_2.k(composer, value, setter, updaterComposer);
    }

    /** Runs the node's materialized modifier content with the updater, then opens the content's group. */
    public static void emitLayout(int changed, kotlin.jvm.functions.Function3 content, Object updater,
                                  androidx.compose.runtime.Composer composer, int key) {
        u.i_2.q(changed, content, updater, composer, key);
    }

    /** The same outline as emitLayout under the name another screen calls. */
    public static void invokeContent(int changed, kotlin.jvm.functions.Function3 content, Object updater,
                                     androidx.compose.runtime.Composer composer, int key) {
        u.i_2.q(changed, content, updater, composer, key);
    }

    /** Sets the view configuration, runs the materialized content and opens the content's group. */
    public static void completeLayoutNode(androidx.compose.runtime.Composer composer, Object viewConfiguration,
                                          kotlin.jvm.functions.Function2 setViewConfiguration,
                                          androidx.compose.runtime.Composer updaterComposer,
                                          kotlin.jvm.functions.Function3 materializer,
                                          androidx.compose.runtime.Composer composer2, int changed, int key) {
        u.i_2.s(composer, viewConfiguration, setViewConfiguration, updaterComposer, materializer, composer2, changed, key);
    }

    /** Ends four groups, innermost first: a node group where the flag is true, else a replaceable group. */
    public static void endLayoutNode(androidx.compose.runtime.Composer composer, boolean first, boolean second,
                                     boolean third, boolean fourth) {
        u.i_2.u(composer, first, second, third, fourth);
    }

    /** The same outline as endLayoutNode under the name another screen calls. */
    public static void endLayout(androidx.compose.runtime.Composer composer, boolean first, boolean second,
                                 boolean third, boolean fourth) {
        u.i_2.u(composer, first, second, third, fourth);
    }

    /**
     * The semantics outline of a labelled item: checks the receiver (named name) and sets the
     * content description label + suffix on target.
     */
    public static void setContentDescription(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, String name,
                                             String label, String suffix,
                                             androidx.compose.ui.semantics.SemanticsPropertyReceiver target) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, name);
        androidx.compose.ui.semantics.SemanticsKt.setContentDescription(target, label + suffix);
    }

    // Kotlin string templates as R8 outlined them (part kotlin): a + b, and a builder started with a + b.

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
