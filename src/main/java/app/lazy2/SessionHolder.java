/*
 * Holds one LazyContext storage handle, set once in the constructor.
 */
package app.lazy2;

import preferences.LazyContext;

public final class SessionHolder {

    public final LazyContext storage;

    public SessionHolder(LazyContext storage) {
        this.storage = storage;
    }
}
