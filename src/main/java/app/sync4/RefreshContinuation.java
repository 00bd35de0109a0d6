/*
 * Holds the suspended state of MainViewModel.refresh. On resume it stores the value in result and
 * re-enters refresh with itself, always passing false as the third argument.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final MainViewModel owner;
    public int label;
    public java.lang.Object result;
    public MainViewModel viewModel;
    public RefreshContinuation(MainViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Mark the continuation as resumed so the suspend function continues instead of restarting
        this.label |= Integer.MIN_VALUE;
        // A resumed call always passes false, whatever the first call passed.
        return MainViewModel.refresh(this.owner, this, false);
    }
}
