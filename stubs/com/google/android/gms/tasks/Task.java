// Stand-in for com.google.android.gms.tasks.Task (Play services tasks): the result, or the failure, of
// some work. The instances here are already complete (Tasks.forResult / forException).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
