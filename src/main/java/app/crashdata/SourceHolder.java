/*
 * Holds one ActionDispatcher, fixed at construction, in the final field source.
 */
package app.crashdata;

import app.core2.ActionDispatcher;

public final class SourceHolder {
    public final ActionDispatcher source;

    public SourceHolder(ActionDispatcher sideEffect) {
        this.source = sideEffect;
    }
}
