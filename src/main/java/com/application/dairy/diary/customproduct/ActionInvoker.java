/*
 * Wraps a Function0 as a two-argument suspend lambda so it can serve as a coroutine body. invoke
 * builds a fresh copy through create that keeps the same action and takes the given continuation,
 * then runs it. invokeSuspend calls the stored action once and returns Unit without ever
 * suspending.
 */
package com.application.dairy.diary.customproduct;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ActionInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $action;

    public ActionInvoker(Function0<Unit> function0, Continuation continuation2) {
        super(2, continuation2);
        this.$action = function0;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument is dropped, so a copy carries only $action and the new continuation.
        return new ActionInvoker(this.$action, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionInvoker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // An exception thrown by the action is not caught here and leaves invokeSuspend with it.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
