// Stand-in for the reporting SDK's callable adapter (adapters.CallableAdapter): mode 8 runs a
// ReturnableTask for an executor's submit.
package adapters;

import callbacks.ReturnableTask;

import java.util.concurrent.Callable;

public final class CallableAdapter implements Callable<Object> {
    private final ReturnableTask task;
    private final int mode;

    public CallableAdapter(ReturnableTask task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public Object call() throws Exception {
        return task.run();
    }
}
