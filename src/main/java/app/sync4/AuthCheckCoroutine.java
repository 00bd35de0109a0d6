/*
 * Mirrors the result of CommonUtils.isOnline into the view model's isConnected value. Offline sets
 * it to false, and online sets it to true only if it is currently false. The body never suspends:
 * invoke builds a fresh copy and runs it at once.
 */
package app.sync4;

import app.work2.CommonUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AuthCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public AuthCheckCoroutine(MainViewModel viewModel, Continuation completion) {
        // The 2 is the lambda's arity: the coroutine scope plus the completion continuation.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        // The value argument is ignored. Only the captured view model and the new completion carry
        // over.
        return new AuthCheckCoroutine(this.viewModel, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        AuthCheckCoroutine authCheckCoroutine = (AuthCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        authCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        boolean isOnline = CommonUtils.isOnline();
        MainViewModel mainViewModel = this.viewModel;
        // On the online branch isOnline is read a second time, so if it turns false between the
        // two reads neither branch writes. The getValue cast requires isConnected to hold a
        // non-null Boolean.
        if (!isOnline) {
            mainViewModel.isConnected.setValue(Boolean.FALSE);
        } else if (CommonUtils.isOnline() && !((Boolean) mainViewModel.isConnected.getValue()).booleanValue()) {
            mainViewModel.isConnected.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
