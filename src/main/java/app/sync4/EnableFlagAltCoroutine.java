/*
 * Coroutine body that sets the view model's loadingState to true and then finishes with cq.n_2.a.
 */
package app.sync4;

public final class EnableFlagAltCoroutine extends iq.h_2 implements oq.e_2 {

    public final MainViewModel viewModel;

    public EnableFlagAltCoroutine(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * Hands the same view model to a new instance and ignores the value argument.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new EnableFlagAltCoroutine(this.viewModel, completion);
    }

    /**
     * Starts a fresh instance from create and passes cq.n_2.a as its resume value.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return ((EnableFlagAltCoroutine) create(p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0($result);

        // The current value is not checked before this write, so the write happens whether
        // loadingState was true or false.
        this.viewModel.loadingState.setValue(true);
        return cq.n_2.a;
    }
}
