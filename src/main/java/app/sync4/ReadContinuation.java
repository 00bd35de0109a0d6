/*
 * Holds the suspended state of MainViewModel.readState, with a public stateHolder slot the
 * function can keep between suspensions. On resume it stores the value in result and re-enters
 * readState with itself.
 */
package app.sync4;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    /**
     * Public so readState can park its snapshot state here across a suspension.
     */
    public ParcelableSnapshotMutableState stateHolder;
    public final MainViewModel owner;
    public int label;
    public java.lang.Object result;
    public MainViewModel viewModel;
    public ReadContinuation(MainViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Mark the continuation as resumed so the suspend function continues instead of restarting
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.readState(this.owner, this);
    }
}
