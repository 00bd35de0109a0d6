// Stand-in for the reporting SDK type app.hub.InvokeCallable: a Callable that gives what its
// function (a Function0, kind 1) answers.
package app.hub;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public class InvokeCallable implements Callable<Object> {
    public final Object function;
    public final int kind;

    public InvokeCallable(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return ((Function0<?>) function).invoke();
    }
}
