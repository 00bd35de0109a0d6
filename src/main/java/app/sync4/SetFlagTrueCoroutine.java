/*
 * Turns syncing on in two places. The view model's isSyncEnabled becomes TRUE, and the string
 * "true", not a Boolean, is handed to syncEnabledSetting through its f method. It has no off path;
 * it only ever writes true.
 */
package app.sync4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagTrueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public SetFlagTrueCoroutine(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        return new SetFlagTrueCoroutine(this.viewModel, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        SetFlagTrueCoroutine setFlagTrueCoroutine = (SetFlagTrueCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setFlagTrueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.viewModel;
        // The in-memory value is set before the setting, so if the next call throws, isSyncEnabled
        // is already true while the setting was not written.
        mainViewModel.isSyncEnabled.setValue(Boolean.TRUE);
        mainViewModel.syncEnabledSetting.f("true");
        return Unit.INSTANCE;
    }
}
