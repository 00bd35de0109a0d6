/*
 * A task that passes its UiTraceHandler first to the handler's powerStateMonitor and then to its
 * powerManager, on whichever thread runs it.
 */
package app.trace2;

public final class TraceDispatchRunnable implements Runnable {
    public final UiTraceHandler handler;

    public TraceDispatchRunnable(UiTraceHandler uiTraceHandler) {
        this.handler = uiTraceHandler;
    }

    @Override
    public final void run() {
        UiTraceHandler uiTraceHandler = this.handler;
        uiTraceHandler.powerStateMonitor.a(uiTraceHandler);
        uiTraceHandler.powerManager.a(uiTraceHandler);
    }
}
