/*
 * Adapts an IdCallback to Callable. call() passes the stored timestamp as the id argument together
 * with the consumer, and always returns null.
 */
package app.trace;

import app.tracing.TraceConsumer;

import java.util.concurrent.Callable;

public final class IdTaskCallable implements Callable {
    public final IdCallback callback;
    public final long timestamp;
    public final TraceConsumer consumer;

    public IdTaskCallable(IdCallback callback, long timestamp, TraceConsumer consumer) {
        this.callback = callback;
        this.timestamp = timestamp;
        this.consumer = consumer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        callback.invoke(timestamp, consumer);
        return null;
    }
}
