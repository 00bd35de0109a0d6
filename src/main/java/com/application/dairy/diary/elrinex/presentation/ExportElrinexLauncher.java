/*
 * A coroutine body that launches a ZeroEmitCoroutineB around the stored holder in the stored scope
 * and returns without waiting for it. create copies both fields into a new instance for the given
 * continuation, and invoke runs that instance's body once. The body never suspends.
 */
package com.application.dairy.diary.elrinex.presentation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinsupport.KotlinHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import g0.u6_2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ExportElrinexLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope the inner job is launched in. The scope passed to invoke is cast but not otherwise
     * used.
     */
    public final CoroutineScope scope;
    public final u6_2 holder;

    public ExportElrinexLauncher(CoroutineScope scope, u6_2 holder, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportElrinexLauncher(scope, holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExportElrinexLauncher launcher = (ExportElrinexLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        launcher.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A new job object is built on every run, so each invocation starts its own separate
        // launch.
        ZeroEmitCoroutineB job = new ZeroEmitCoroutineB(this.holder, null);
        KotlinHelpers.launch(this.scope, null, 0, job, 3);
        return Unit.INSTANCE;
    }
}
