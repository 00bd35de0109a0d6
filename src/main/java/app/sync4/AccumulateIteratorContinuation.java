/*
 * Holds the resume state for MainViewModel.accumulate. invokeSuspend records the value it was
 * resumed with, marks label, and calls accumulate again with null for the first argument and this
 * object as the continuation.
 */
package app.sync4;

import java.util.Iterator;

public final class AccumulateIteratorContinuation extends iq.c_2 {

    public Object result;
    public int label;
    public MainViewModel viewModel;
    public Iterator iterator;
    public final MainViewModel viewModel2;
    public Object cursor;
    public int step;

    public AccumulateIteratorContinuation(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // OR-ing in the top bit keeps the low bits unchanged, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel2.accumulate(null, this);
    }
}
