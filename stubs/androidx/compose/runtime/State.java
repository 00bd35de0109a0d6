// Stand-in for androidx.compose.runtime.State (Compose runtime): a value whose reads during composition
// make that composition run again when the value changes.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
