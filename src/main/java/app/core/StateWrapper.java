/*
 * Exposes a list scroll state as a StateElement.
 */
package app.core;

public final class StateWrapper implements alignment.StateElement {
    public final ListScrollState state;

    public StateWrapper(ListScrollState state) {
        this.state = state;
    }
}
