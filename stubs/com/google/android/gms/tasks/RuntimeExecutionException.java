// Stand-in for com.google.android.gms.tasks.RuntimeExecutionException (Play services tasks): thrown
// when the result of a failed task is read.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
