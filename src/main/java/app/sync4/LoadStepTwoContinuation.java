/*
 * Resume holder for MainViewModel.loadStepTwo. It records the resumed value, sets the top bit of
 * label and calls loadStepTwo with the owner and itself.
 */
package app.sync4;

public final class LoadStepTwoContinuation extends iq.c_2 {

    public Object result;
    public int label;
    public final MainViewModel viewModel;
    public MainViewModel savedViewModel;

    public LoadStepTwoContinuation(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The OR keeps the lower bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.loadStepTwo(this.viewModel, this);
    }
}
