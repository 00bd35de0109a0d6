/*
 * Resume holder for MainViewModel.delayFor. It stores the incoming value, sets the top bit of
 * label and calls delayFor again with 0L and itself.
 */
package app.sync4;

public final class DelayContinuation extends iq.c_2 {

    public Object result;
    public int label;
    public final MainViewModel viewModel;
    public MainViewModel savedViewModel;

    public DelayContinuation(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // After the OR, a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.delayFor(0L, this);
    }
}
