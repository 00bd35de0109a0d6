// Stand-in for the shrunk lambda group e0.r1_2 as Compose ui's layout node uses it: the blocks the
// lookahead pass runs on each child's lookahead delegate around placing the children (D before,
// E after), the same blocks as p1.i0_2's g and h.
package e0;

import p1.i0_2;

public final class r1_2 {
    public static final i0_2 D = i0_2.g;
    public static final i0_2 E = i0_2.h;

    private r1_2() {
    }
}
