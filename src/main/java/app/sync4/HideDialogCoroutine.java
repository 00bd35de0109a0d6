/*
 * Hides the dialog on the view model: showDialog is set to false first, then TRUE is handed to
 * dialogDismissed through its f method. The body completes in one step with no suspension.
 */
package app.sync4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HideDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    /**
     * completion is the continuation that receives the result when the body finishes.
     */
    public HideDialogCoroutine(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        // A new instance is built for each launch, so a run never shares progress with an earlier
        // one.
        return new HideDialogCoroutine(this.viewModel, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        HideDialogCoroutine hideDialogCoroutine = (HideDialogCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        hideDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.showDialog.setValue(Boolean.FALSE);
        // By this point showDialog already holds false, so a read of it during this call sees the
        // dialog as hidden.
        mainViewModel.dialogDismissed.f(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
