/*
 * Holds the suspended state of MainViewModel.processItems. label and result steer resumption, and
 * iterator and viewModel are public slots the function can fill between suspensions. On resume it
 * stores the value and calls processItems again, passing itself.
 */
package app.sync4;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public final MainViewModel owner;
    public int label;
    public java.lang.Object result;
    public MainViewModel viewModel;
    public IteratorContinuation(MainViewModel viewModel, Continuation completion) {
        super(completion);
        // owner is final and set once, so every resume re-enters processItems for the same view
        // model.
        this.owner = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Mark the continuation as resumed so the suspend function continues instead of restarting
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.processItems(this.owner, null, this);
    }
}
