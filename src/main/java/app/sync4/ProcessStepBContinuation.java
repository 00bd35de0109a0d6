/*
 * Resume holder for MainViewModel.processStepB. It records the resumed value, sets the top bit of
 * label and re-enters processStepB with false for its boolean argument.
 */
package app.sync4;

public final class ProcessStepBContinuation extends iq.c_2 {

    public boolean flag;
    public Object result;
    public int label;
    public final MainViewModel viewModel;
    public MainViewModel savedViewModel;

    public ProcessStepBContinuation(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The OR keeps the lower bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.processStepB(this.viewModel, this, false);
    }
}
