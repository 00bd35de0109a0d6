// Stand-in for androidx.compose.ui.node.AlignmentLinesOwner (Compose ui): a layout node's measure or
// lookahead pass delegate, which keeps whether its alignment lines were read while its parent laid
// out (now and in the pass before) and walks its children's owners of the same pass (j).
package androidx.compose.ui.node;

import kotlin.jvm.functions.Function1;

public abstract class AlignmentLinesOwner {
    public boolean usedDuringParentLayout;
    public boolean previousUsedDuringParentLayout;

    /** forEachChildAlignmentLinesOwner: runs block on the owner of each child, in child order. */
    public abstract void j(Function1<AlignmentLinesOwner, ?> block);
}
