/*
 * Holds one LazyContext storage handle, fixed at construction.
 */
package app.lazy2;

import preferences.LazyContext;

public final class ConfigHolder {

    public final LazyContext storage;

    public ConfigHolder(LazyContext storage) {
        this.storage = storage;
    }
}
