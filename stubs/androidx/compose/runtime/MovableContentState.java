// Stand-in for androidx.compose.runtime.MovableContentState (Compose runtime): the slots of movable
// content between two places; the stand-in keeps content where it runs, so it holds only its table.
package androidx.compose.runtime;

public class MovableContentState {
    public final k0.a2_2 slotTable;

    public MovableContentState(k0.a2_2 slotTable) {
        this.slotTable = slotTable;
    }
}
