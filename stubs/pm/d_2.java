// Stand-in for the shrunk class pm.d_2 (Compose ui's ConstraintsKt among merged members): h builds
// packed Constraints from min/max width and height (see androidx.compose.ui.unit.Constraints).
package pm;

public class d_2 extends d_2PartApp {
    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.packConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
