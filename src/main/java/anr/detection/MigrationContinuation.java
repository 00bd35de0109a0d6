/*
 * Holds the resume state for NavigationHost.handleSuspend. When resumed, it records the value,
 * marks the label and calls that function again with this continuation and null arguments.
 */
package anr.detection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MigrationContinuation extends ContinuationImpl {
    public NavigationHost migrator;
    public Object result;
    public int label;
    public final NavigationHost owner;

    public MigrationContinuation(NavigationHost navigationHost, Continuation continuation) {
        super(continuation);
        this.owner = navigationHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result keeps the value delivered by the resumed call so that handleSuspend can read it.
        this.result = obj;
        // Sign bit flags that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return NavigationHost.handleSuspend(this.owner, null, null, this);
    }
}
