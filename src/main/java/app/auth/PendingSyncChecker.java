/*
 * Checks repository.getPendingSyncItems() and, only when that collection is non-empty, reads
 * getSyncCount() as an int. The block assigns no fields and returns cq.n_2.a right away.
 */
package app.auth;

import java.util.Collection;

import app.sync4.DiaryViewModel;

public final class PendingSyncChecker extends iq.h_2 implements oq.e_2 {
    public final DiaryViewModel repository;

    public PendingSyncChecker(DiaryViewModel diaryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = diaryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each new continuation gets a fresh block that shares the same repository.
        return new PendingSyncChecker(repository, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((PendingSyncChecker) create((kotlinx.coroutines.b0_2) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        DiaryViewModel diaryViewModel = repository;
        // The value is cast to Collection, so getPendingSyncItems() must hold a collection. An
        // empty one skips the count read.
        boolean hasPending = !((Collection) diaryViewModel.getPendingSyncItems().getValue()).isEmpty();
        if (hasPending) {
            int intValue = ((Number) diaryViewModel.getSyncCount().getValue()).intValue();
        }
        return cq.n_2.a;
    }
}
