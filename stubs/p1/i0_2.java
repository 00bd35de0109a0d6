// Stand-in for the shrunk lambda group p1.i0_2 of Compose ui's layout node: the blocks the measure
// pass runs on each child's alignment lines owner around placing the children. g clears whether the
// lines were read during the parent's layout; h keeps that as the previous pass's value.
package p1;

import androidx.compose.ui.node.AlignmentLinesOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i0_2 implements Function1<AlignmentLinesOwner, Unit> {
    public static final i0_2 g = new i0_2(0);
    public static final i0_2 h = new i0_2(1);

    private final int kind;

    private i0_2(int kind) {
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
