/*
 * Resume holder for MainViewModel.loadFromLocalDb. It records the resumed value and sets the top
 * bit of label. It then re-enters loadFromLocalDb with null in the first position and the owner
 * and this object after it.
 */
package app.sync4;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;

public final class LocalDbLoadContinuation extends iq.c_2 {

    public Object result;
    public int label;
    public MainViewModel viewModel;
    public GetDataFromLocalDB localDb;
    public final MainViewModel owner;
    public int step;

    public LocalDbLoadContinuation(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The OR keeps the lower bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.loadFromLocalDb(null, this.owner, this);
    }
}
