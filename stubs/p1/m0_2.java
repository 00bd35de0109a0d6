// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate (Compose ui) under its shrunk name
// p1.m0_2: a is its layout node, measurePassDelegate the node's measure pass delegate and l its
// lookahead pass delegate (null until the node takes part in a lookahead).
package p1;

public class m0_2 {
    public final e0_2 a;
    public final l0_2 measurePassDelegate;
    public j0_2 l;

    public m0_2(e0_2 node) {
        this.a = node;
        this.measurePassDelegate = new l0_2(this);
    }
}
