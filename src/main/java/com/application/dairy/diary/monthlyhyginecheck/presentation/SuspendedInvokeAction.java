/*
 * Runs a zero-argument action as the body of a coroutine with two parameters. The first parameter
 * is cast to a CoroutineScope and otherwise ignored. invoke builds a fresh instance bound to the
 * given continuation and runs its body at once, and the body never suspends.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

// Coroutine body that runs the given action once.
public final class SuspendedInvokeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;

    /**
     * The arity of 2 matches the scope and continuation that invoke receives.
     */
    public SuspendedInvokeAction(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Creates a copy that shares the same action and is bound to the new continuation, so each
        // start runs on its own instance.
        return new SuspendedInvokeAction(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast fails if the first argument is not a CoroutineScope.
        SuspendedInvokeAction lambda = (SuspendedInvokeAction) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Because invokeSuspend never suspends, the action has finished before invoke returns
        // Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resume value carries one, and in that case the action does
        // not run.
        ResultKt.throwOnFailure(obj);
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
