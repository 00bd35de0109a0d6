/*
 * Pairs a string key with any value; toString prints nulls as "null".
 */
package app.core3;

import java.io.Serializable;

public final class KeyValue implements Serializable {
    public String key;
    public Object value;

    @Override
    public final String toString() {
        return "key: " + this.key + ", value: " + this.value;
    }
}
