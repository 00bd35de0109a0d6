/*
 * Resume holder for MainViewModel.tertiaryResume. It records the resumed value, sets the top bit
 * of label and re-enters tertiaryResume with false for its boolean argument.
 */
package app.sync4;

public final class TertiaryResumeContinuation extends iq.c_2 {

    public boolean flag;
    public Object result;
    public int label;
    public final MainViewModel viewModel;
    public MainViewModel cachedState;

    public TertiaryResumeContinuation(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The OR keeps the lower bits, so a label of 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.tertiaryResume(this.viewModel, this, false);
    }
}
