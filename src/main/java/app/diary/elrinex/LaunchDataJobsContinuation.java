/*
 * Suspend lambda that, when run, starts two loading jobs for the same view model on the IO
 * dispatcher: LoadMobListCoroutine first, then LoadWindSpeedCoroutine. Each is handed to x_2.x
 * with the view model's scope. The body completes with Unit right after handing both off and
 * awaits neither result itself.
 */
package app.diary.elrinex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.scheduling.c_2;

import app.chat.AbstractPrefsHelper;
import vl.x_2;

public final class LaunchDataJobsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ElrinexViewModel viewModel;

    public LaunchDataJobsContinuation(ElrinexViewModel elrinexViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = elrinexViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create keeps only the view model reference, so nothing else carries over between runs.
        return new LaunchDataJobsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchDataJobsContinuation vitemPropsPainter = (LaunchDataJobsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        vitemPropsPainter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before either job is started.
        ResultKt.throwOnFailure(obj);
        c_2 ioDispatcher = k0_2.b;
        ElrinexViewModel elrinexViewModel = this.viewModel;
        // getClass() makes a null view model fail with NullPointerException before any job is
        // handed off.
        elrinexViewModel.getClass();
        x_2.x(AbstractPrefsHelper.getViewModelScope(elrinexViewModel), ioDispatcher, 0, new LoadMobListCoroutine(elrinexViewModel, null), 2);
        x_2.x(AbstractPrefsHelper.getViewModelScope(elrinexViewModel), ioDispatcher, 0, new LoadWindSpeedCoroutine(elrinexViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
