/*
 * Holds the suspended state of MainViewModel.updateState, with a public stateHolder slot kept
 * across suspensions. On resume it records the value and calls updateState on its owner, passing
 * null for both leading arguments.
 */
package app.sync4;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public ParcelableSnapshotMutableState stateHolder;
    public final MainViewModel owner;
    public int label;
    public java.lang.Object result;
    public StateContinuation(MainViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Mark the continuation as resumed so the suspend function continues instead of restarting
        this.label |= Integer.MIN_VALUE;
        // Unlike the other continuations, this calls an instance method on the captured owner.
        return this.owner.updateState(null, null, this);
    }
}
