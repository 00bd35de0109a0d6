/*
 * Suspend lambda that, when run, hands a RefreshAgriProductsRecentContinuation bound to the stored
 * view model to x_2.x within that view model's scope, then completes with Unit.
 */
package app.diary.elrinex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.chat.AbstractPrefsHelper;
import vl.x_2;

public final class LaunchLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ElrinexViewModel viewModel;

    public LaunchLoadContinuation(ElrinexViewModel elrinexViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = elrinexViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchLoadContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a new instance through create and runs its body at once with Unit as the
        // input result.
        LaunchLoadContinuation launchLoadContinuation = (LaunchLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown here, so no refresh is started for it.
        ResultKt.throwOnFailure(obj);
        ElrinexViewModel elrinexViewModel = this.viewModel;
        // Unlike LaunchDataJobsContinuation, no dispatcher is given here, because the second
        // argument is null.
        x_2.x(AbstractPrefsHelper.getViewModelScope(elrinexViewModel), null, 0, new RefreshAgriProductsRecentContinuation(elrinexViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
