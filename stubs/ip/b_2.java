// Stand-in for the lazy list's snap layout information (Compose foundation: SnapLayoutInfoProvider of a
// LazyListState) under its shrunk name ip.b_2: a is the list's state.
package ip;

public class b_2 implements k_2 {
    public final app.core.o0_2 a;

    public b_2(app.core.o0_2 state) {
        this.a = state;
    }
}
