/*
 * Raises farmStatus to "farm_submitted_file_exists" whenever repository.localFilePath holds a
 * non-empty string, such as the path that FarmSubmissionFileCheck stores when it finds the
 * submitted file.
 */
package app.auth;

import app.sync4.DiaryViewModel;

public final class FarmSubmittedStatusSync extends iq.h_2 implements oq.e_2 {
    public final DiaryViewModel repository;
    public final k0.a1_2 farmStatus;

    public FarmSubmittedStatusSync(k0.a1_2 farmStatusState, DiaryViewModel diaryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = diaryViewModel;
        this.farmStatus = farmStatusState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FarmSubmittedStatusSync(farmStatus, repository, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((FarmSubmittedStatusSync) create((kotlinx.coroutines.b0_2) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        // An empty path changes nothing, so this block can only set the file-exists value and
        // never lowers the status to "farm_not_submitted" or "farm_submitted_file_not_exists". The
        // value is cast straight to String.
        if (((String) repository.localFilePath.getValue()).length() > 0) {
            farmStatus.setValue("farm_submitted_file_exists");
        }
        return cq.n_2.a;
    }
}
