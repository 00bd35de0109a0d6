// Stand-in for androidx.compose.runtime.State (Compose runtime): a value whose reads during composition
// make that composition run again when the value changes. Its supertypes are the code's made-up
// names for it, so a state passes where the code asks for one of those.
package androidx.compose.runtime;

public interface State<T> extends k0.State<T>, state.ReadableValue<T>, snapshot.ReadableState<T>,
        runtime.ReadableState<T>, runtime.StateValue, runtime.MutableStateHolder {
    @Override
    T getValue();
}
