// Stand-in for androidx.compose.runtime.Anchor (Compose runtime): a place in a slot table that moves
// with its group (negative when it lies after the table's gap). The shrunk k0.b_2 extends it.
package androidx.compose.runtime;

public class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
