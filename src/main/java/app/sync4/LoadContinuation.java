/*
 * Holds the suspended state of MainViewModel.load. On resume it stores the incoming value in
 * result and passes itself back into load, which reads result and label from it.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final MainViewModel owner;
    public int label;
    public java.lang.Object result;
    public MainViewModel viewModel;
    public LoadContinuation(MainViewModel viewModel, Continuation completion) {
        super(completion);
        // owner is fixed at construction, so all resumptions target the same view model.
        this.owner = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Mark the continuation as resumed so the suspend function continues instead of restarting
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.load(this.owner, null, this);
    }
}
