// Stand-in for androidx.compose.runtime.MutableState (Compose runtime): a State that can be written;
// a write of a different value makes the compositions that read it run again.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MutableState<T> extends State<T> {
    @Override
    T getValue();

    void setValue(T value);

    T component1();

    Function1<T, Unit> component2();
}
