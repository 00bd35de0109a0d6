// Stand-in for androidx.compose.ui.node.LayoutNode (Compose ui) under its shrunk name p1.e0_2: a node
// of the layout tree, with its children (z()), its layout delegate C, how its parent measured it
// (N in the measure pass, O in the lookahead pass: 1 in the measure block, 2 in the layout block,
// 3 not used), its place order x, the order before the running pass y, and the order its next child
// gets z. Nothing is drawn: the layer and z-order invalidations only mark the node.
package p1;

public class e0_2 {
    public static final int NOT_PLACED = Integer.MAX_VALUE;

    public final m0_2 C = new m0_2(this);
    public int N = 3;
    public int O = 3;
    public int x = NOT_PLACED;
    public int y = NOT_PLACED;
    public int z;

    public boolean isPlaced;
    public boolean zSortedChildrenInvalidated;
    public boolean layerInvalidated;

    private final Children children = new Children();
    private final o0_2 innerCoordinator = new o0_2();

    /** The children, as the vector the layout code walks (size f, content d). */
    public Children z() {
        return children;
    }

    /** The inner coordinator, whose measure result places the children. */
    public o0_2 v() {
        return innerCoordinator;
    }

    /** markSubtreeAsNotPlaced: this node and all below it are no longer placed. */
    public void K() {
        isPlaced = false;
        for (int i = 0; i < children.f; i++) {
            ((e0_2) children.d[i]).K();
        }
    }

    /** onZSortedChildrenInvalidated: the children's drawing order has to be sorted again. */
    public void N() {
        zSortedChildrenInvalidated = true;
    }

    /** invalidateLayer: the node's layer would be drawn again. */
    public void C() {
        layerInvalidated = true;
    }

    /** Stand-in for Compose runtime's MutableVector as the node keeps its children: d content, f size. */
    public static final class Children {
        public Object[] d = new Object[0];
        public int f;
    }
}
