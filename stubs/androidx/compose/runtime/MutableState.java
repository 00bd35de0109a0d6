// Stand-in for androidx.compose.runtime.MutableState (Compose runtime): a State that can be written;
// a write of a different value makes the compositions that read it run again. Its supertypes
// beside State are the code's made-up names for it.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MutableState<T> extends State<T>, k0.MutableState<T>, k0.MutableState2<T>,
        state.StateHolder<T>, state.MutableStateHolder<T>, state.MutableValue<T>, state.StateValue<T>,
        state.ObservableState<T>, state.SnapshotStateHolder<T>, snapshot.WritableState<T> {
    @Override
    T getValue();

    @Override
    void setValue(T value);

    T component1();

    Function1<T, Unit> component2();
}
