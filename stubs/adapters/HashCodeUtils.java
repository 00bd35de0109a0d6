// Stand-in for adapters.HashCodeUtils, a made-up name that holds members of several origins (Compose's
// layout helpers and the reporting SDK's hash helpers); each origin's members are in its Part link.
package adapters;

public class HashCodeUtils extends HashCodeUtilsPartReporting {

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
}
