/*
 * Holds a list scroll state and rejects null at construction.
 */
package app.core;

public final class StateHolder {
    public final ListScrollState state;

    public StateHolder(ListScrollState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }
}
