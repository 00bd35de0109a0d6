/*
 * Holds one LazyContext storage handle, fixed when constructed.
 */
package app.lazy2;

import preferences.LazyContext;

public final class UserHolder {

    public final LazyContext storage;

    public UserHolder(LazyContext storage) {
        this.storage = storage;
    }
}
