/*
 * Pairs a string key with any value; both fields are fixed at construction.
 */
package net.ellazo;

import java.io.Serializable;

public final class KeyValue implements Serializable {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
