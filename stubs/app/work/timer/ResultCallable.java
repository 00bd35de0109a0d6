// Stand-in for the reporting SDK's result reader (app.work.timer.ResultCallable): mode 9 gives the
// result a ResultFuture's slot holds (its value, or a CancellationException for a cancelled one).
package app.work.timer;

import app.executor.Result;
import app.executor.ResultFuture;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable<Object> {
    private final ResultFuture future;
    private final int mode;

    public ResultCallable(ResultFuture future, int mode) {
        this.future = future;
        this.mode = mode;
    }

    @Override
    public Object call() {
        return ((Result) future.slot.peek()).resolve();
    }
}
