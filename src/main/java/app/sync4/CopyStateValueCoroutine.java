/*
 * Coroutine body that reads the current value of a k0.a1_2 source, takes field e of the cq.g_2
 * held there and writes it into the view model's entryDetail.
 */
package app.sync4;

public final class CopyStateValueCoroutine extends iq.h_2 implements oq.e_2 {

    public final MainViewModel viewModel;
    public final k0.a1_2 valueSource;

    public CopyStateValueCoroutine(k0.a1_2 valueSource, MainViewModel viewModel,
                            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.valueSource = valueSource;
    }

    /**
     * Copies both captured references into a new instance and ignores the value argument.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CopyStateValueCoroutine(this.valueSource, this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CopyStateValueCoroutine) create(p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(o);

        // The cast throws ClassCastException if the source holds anything other than a cq.g_2. A
        // null value passes the cast but fails at pair.e with a NullPointerException.
        cq.g_2 pair = (cq.g_2) this.valueSource.getValue();
        // UpdateStringStateCoroutine reads entryDetail when it builds a new entry, so the value
        // written here feeds those later entry updates.
        this.viewModel.entryDetail.setValue(pair.e);
        return cq.n_2.a;
    }
}
