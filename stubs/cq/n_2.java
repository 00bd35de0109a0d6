// Stand-in for the shrunk name cq.n_2: kotlin-stdlib's kotlin.Unit. Its one value, a, is the
// served Unit object.
package cq;

import kotlin.Unit;

public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
