// Stand-in for runtime.ReadObserver, a name the code gives the read observer a composition hands its
// snapshots (Compose runtime): told of each state read. Reads are tracked by the states themselves
// here (standin.StateTracking), so it only keeps what it was made for.
package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReadObserver implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public ReadObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
