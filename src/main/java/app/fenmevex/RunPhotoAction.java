/*
 * Coroutine body that runs a captured no-argument action once per invoke, discards the action's
 * result and returns Unit without suspending.
 */
package app.fenmevex;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.b0_2;

import kotlin.ResultKt;

public final class RunPhotoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public RunPhotoAction(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the action; the new instance is bound to the given continuation.
        return new RunPhotoAction(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RunPhotoAction runPhotoAction = (RunPhotoAction) create((b0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        runPhotoAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs on whatever thread the coroutine is dispatched to. An exception thrown here leaves
        // invokeSuspend and fails the coroutine.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
