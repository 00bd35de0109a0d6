// Stand-in for the measure pass delegate of androidx.compose.ui.node.LayoutNodeLayoutDelegate
// (Compose ui) under its shrunk name p1.l0_2: j walks the measure pass delegates of the node's children.
package p1;

import androidx.compose.ui.node.AlignmentLinesOwner;
import kotlin.jvm.functions.Function1;

public class l0_2 extends AlignmentLinesOwner {
    private final m0_2 layoutDelegate;

    public l0_2(m0_2 layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }

    @Override
    public void j(Function1<AlignmentLinesOwner, ?> block) {
        e0_2.Children children = layoutDelegate.a.z();
        for (int i = 0; i < children.f; i++) {
            block.invoke(((e0_2) children.d[i]).C.measurePassDelegate);
        }
    }
}
