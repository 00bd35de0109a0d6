package app.state;

/**
 * A long counter that the app's id source reads through its {@code value} field
 * (app.lifecycle.DefaultIdSource: {@code new Counter(0)}, {@code (Long) counter.value}).
 */
public final class Counter {
    public volatile long value;

    public Counter(long value) {
        this.value = value;
    }
}
