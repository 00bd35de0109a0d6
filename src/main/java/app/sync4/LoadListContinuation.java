/*
 * Resume holder for MainViewModel.loadList. Besides result and label, it has fields named for a
 * query, a SeasonData, a previous List, an Iterator, an item and an entry. invokeSuspend re-enters
 * loadList with null for both of its other arguments.
 */
package app.sync4;

import app.fdr.SeasonData;
import java.util.Iterator;
import java.util.List;

public final class LoadListContinuation extends iq.c_2 {

    public Object item;
    public String entry;
    public Object result;
    public int label;
    public MainViewModel viewModel;
    public String query;
    public SeasonData dateRange;
    public List previous;
    public Iterator iterator;
    public final MainViewModel owner;

    public LoadListContinuation(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the top bit keeps the lower bits of label, so a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.loadList(this.owner, null, null, this);
    }
}
