// Stand-in for kotlinx-coroutines' MutableStateFlow(initial) factory under the made-up name
// app.flow.StateUtils: makes a state flow (the shrunk c1_2, a served MutableStateFlow) holding the
// given first value.
package app.flow;

import kotlinx.coroutines.flow.c1_2;

public final class StateUtils {
    private StateUtils() {
    }

    public static <T> c1_2<T> mutableStateFlow(T initial) {
        return new c1_2<>(initial);
    }
}
