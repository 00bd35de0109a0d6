// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (Compose runtime): the state object
// behind mutableStateOf. A read during a composition (or a snapshotFlow block) records the reader; a
// write that the policy does not find equivalent to the old value tells those readers, which run
// again. No snapshots: a write is seen at once by every thread. The shrunk k0.f2_2 extends it and
// ParcelableSnapshotMutableState extends that; it also is a k0.a1_2 (the shrunk MutableState).
package androidx.compose.runtime;

import androidx.compose.runtime.standin.StateTracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SnapshotMutableStateImpl<T> implements k0.a1_2<T>, SnapshotMutableState<T> {
    private final SnapshotMutationPolicy<T> policy;
    private final StateTracking.Dependents dependents = new StateTracking.Dependents();
    private volatile T value;

    public SnapshotMutableStateImpl(T value, SnapshotMutationPolicy<T> policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public SnapshotMutationPolicy<T> getPolicy() {
        return policy;
    }

    @Override
    public T getValue() {
        dependents.read();
        return value;
    }

    @Override
    public void setValue(T value) {
        T old = this.value;
        if (policy != null && policy.equivalent(old, value)) {
            return;
        }
        this.value = value;
        dependents.written();
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public Function1<T, Unit> component2() {
        return newValue -> {
            setValue(newValue);
            return Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")@" + hashCode();
    }
}
