/*
 * Callback that receives a long id together with a TraceConsumer.
 */
package app.trace;

import app.tracing.TraceConsumer;

public interface IdCallback {
    void invoke(long id, TraceConsumer consumer);
}
