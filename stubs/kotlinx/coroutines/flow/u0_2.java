// Stand-in for the shrunk name kotlinx.coroutines.flow.u0_2: a kotlinx-coroutines flow class that the
// shrinker merged with a kind number. Its only callers (app.hash.HelperUtils' static singletons
// FLOW_ZERO and FLOW_ONE) build kinds 0 and 1 and use no member, so it keeps only its kind.
package kotlinx.coroutines.flow;

public final class u0_2 {
    public final int kind;

    public u0_2(int kind) {
        this.kind = kind;
    }
}
