/*
 * Coroutine body that builds a new cq.g_2 from the given text and the view model's current
 * entryDetail. It stores that value into one of four entry slots, chosen by an Integer index.
 */
package app.sync4;

public final class UpdateStringStateCoroutine extends iq.h_2 implements oq.e_2 {

    public final Integer index;
    public final MainViewModel viewModel;
    public final String text;

    /**
     * index must be non-null, because invokeSuspend unboxes it and a null throws
     * NullPointerException.
     */
    public UpdateStringStateCoroutine(Integer index, MainViewModel viewModel, String text,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.index = index;
        this.viewModel = viewModel;
        this.text = text;
    }

    /**
     * Carries index, view model and text unchanged into a new instance, ignoring the value
     * argument.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new UpdateStringStateCoroutine(this.index, this.viewModel, this.text, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((UpdateStringStateCoroutine) create(p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0($result);

        // Pick the entry slot that belongs to the given index.
        k0.a1_2 target;
        switch (this.index.intValue()) {
            case 1:
                target = this.viewModel.firstEntry;
                break;
            case 2:
                target = this.viewModel.secondEntry;
                break;
            case 3:
                target = this.viewModel.thirdEntry;
                break;
            case 4:
                target = this.viewModel.fourthEntry;
                break;
            // Any value outside 1 to 4, such as 0, 5 or -1, falls back to firstEntry, so case 1
            // and the default write the same slot.
            default:
                target = this.viewModel.firstEntry;
                break;
        }

        String label = this.text;
        // A null text becomes the empty string, so an entry built here never holds a null text.
        if (label == null) {
            label = "";
        }
        // For index 3 and text "abc", thirdEntry receives new cq.g_2("abc", entryDetail's value at
        // this moment).
        target.setValue(new cq.g_2(label, this.viewModel.entryDetail.getValue()));
        return cq.n_2.a;
    }
}
