/*
 * Adapts an OrderedExecutor to the plain Executor interface by sending every submitted task to its
 * executeKeyed method along with one fixed tag chosen at construction.
 */
package app.executor2;

import app.executor.ManagedExecutorService;
import app.executor.OrderedExecutor;

import java.util.concurrent.Executor;

import vl.x_2;

public final class TaggedExecutor implements Executor {

    public final String tag;
    /**
     * Typed as the wider ManagedExecutorService, but the constructor only ever stores an
     * OrderedExecutor here, which execute relies on when it casts back.
     */
    public final ManagedExecutorService delegate;

    public TaggedExecutor(OrderedExecutor orderedExecutor, String tag) {
        x_2.m(orderedExecutor, "delegate");
        this.tag = tag;
        this.delegate = orderedExecutor;
    }

    @Override
    public final void execute(Runnable runnable) {
        x_2.m(runnable, "command");
        ((OrderedExecutor) this.delegate).executeKeyed(runnable, this.tag);
    }
}
