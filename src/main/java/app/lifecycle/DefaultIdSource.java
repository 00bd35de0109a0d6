/*
 * Supplies an id from a Counter that starts at 0 and returns its current value as a Long; INSTANCE
 * is the shared copy that IdSourceHolder reads.
 */
package app.lifecycle;

import androidx.annotation.Nullable;

import app.state.Counter;

public final class DefaultIdSource implements IdSourceDefaults {

    public final Counter counter;
    public static final DefaultIdSource INSTANCE = new DefaultIdSource();

    public DefaultIdSource() {
        this.counter = new Counter(0);
    }

    @Override
    public final @Nullable Long getValue() {
        return (Long) this.counter.value;
    }

}
