// Stand-in for the shrunk lambda group e0.r1_2 as Compose ui's layout node uses it: the blocks the
// lookahead pass runs on each child's lookahead delegate around placing the children (D before,
// E after), the lookahead twins of p1.i0_2's g and h.
package e0;

import androidx.compose.ui.node.AlignmentLinesOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class r1_2 implements Function1<AlignmentLinesOwner, Unit> {
    public static final r1_2 D = new r1_2(0);
    public static final r1_2 E = new r1_2(1);

    private final int kind;

    private r1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(AlignmentLinesOwner owner) {
        if (kind == 0) {
            owner.usedDuringParentLayout = false;
        } else {
            owner.previousUsedDuringParentLayout = owner.usedDuringParentLayout;
        }
        return Unit.INSTANCE;
    }
}
