/*
 * Resume holder for MainViewModel.runMultiStep, with fields named for data, a date, a loader, an
 * iterator, an index, an item and an entry. invokeSuspend re-enters runMultiStep with the owner,
 * five nulls and this object.
 */
package app.sync4;

import java.util.Iterator;

public final class MultiStepContinuation extends iq.c_2 {

    public Object item;
    public Object entry;
    public Object result;
    public int label;
    public MainViewModel viewModel;
    public Object data;
    public Object date;
    public Object dataLoader;
    public Iterator iterator;
    public int index;
    public final MainViewModel owner;

    public MultiStepContinuation(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Only the top bit is added, so a label of 4 keeps its 4 and becomes 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.runMultiStep(this.owner, null, null, null,
                null, null, this);
    }
}
