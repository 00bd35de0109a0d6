package app.sync4;

/**
 * The coroutine FarmSubmissionFileCheck launches when the farm's red pages are submitted but not on
 * the device: runs loadUserDocumentsCoroutine (LoadUserDocumentsCoroutine.kt) for the view model.
 */
public final class LoadUserDocumentsCoroutine extends iq.h_2 implements oq.e_2 {
    public final DiaryViewModel repository;
    private int label;

    public LoadUserDocumentsCoroutine(DiaryViewModel diaryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = diaryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadUserDocumentsCoroutine(repository, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((LoadUserDocumentsCoroutine) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eg.a_2.A0(result);
        if (label == 0) {
            label = 1;
            Object done = LoadUserDocumentsCoroutineKt.loadUserDocumentsCoroutine((MainViewModel) repository, this);
            if (done == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return cq.n_2.a;
    }
}
