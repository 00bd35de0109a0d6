// Stand-in for the lookahead pass delegate of androidx.compose.ui.node.LayoutNodeLayoutDelegate
// (Compose ui) under its shrunk name p1.j0_2: s is the layout delegate it belongs to, l whether it
// is placed in the lookahead pass, m whether it was before the running pass; v0 marks it and the
// lookahead delegates below it not placed; j walks the children's lookahead delegates.
package p1;

import androidx.compose.ui.node.AlignmentLinesOwner;
import kotlin.jvm.functions.Function1;

public class j0_2 extends AlignmentLinesOwner {
    public final m0_2 s;
    public boolean l;
    public boolean m;

    public j0_2(m0_2 layoutDelegate) {
        this.s = layoutDelegate;
    }

    /** markSubtreeAsNotPlaced. */
    public void v0() {
        l = false;
        e0_2.Children children = s.a.z();
        for (int i = 0; i < children.f; i++) {
            j0_2 child = ((e0_2) children.d[i]).C.l;
            if (child != null) {
                child.v0();
            }
        }
    }

    @Override
    public void j(Function1<AlignmentLinesOwner, ?> block) {
        e0_2.Children children = s.a.z();
        for (int i = 0; i < children.f; i++) {
            j0_2 child = ((e0_2) children.d[i]).C.l;
            if (child != null) {
                block.invoke(child);
            }
        }
    }
}
