/*
 * Suspend lambda that, unless the captured MainViewModel's isLoading is true, calls loadScreen
 * with the captured cow key, detail row id and farm id, then refresh, then possibly openRecord. It
 * runs the same steps as the ON_RESUME observer of OSAMComposable and never suspends.
 */
package com.application.dairy.diary.osam.presentation;

import java.util.Collection;

import app.sync4.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OSAMLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $cowKey;
    public final String $detailRowId;
    public final String $farmId;
    public final MainViewModel $viewModel;

    public OSAMLoadCoroutine(MainViewModel $receiver, String $cowKey, String $detailRowId, String $farmId, Continuation completion) {
        super(2, completion);
        this.$viewModel = $receiver;
        this.$cowKey = $cowKey;
        this.$detailRowId = $detailRowId;
        this.$farmId = $farmId;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // All four captured values are copied into the new instance, so each run targets the same
        // view model and ids.
        return new OSAMLoadCoroutine(this.$viewModel, this.$cowKey, this.$detailRowId, this.$farmId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OSAMLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0($result);
        MainViewModel $this$apply = this.$viewModel;
        // isLoading must hold a non-null Boolean for the unboxing to succeed.
        if (!(Boolean) $this$apply.isLoading.getValue()) {
            $this$apply.loadScreen(this.$cowKey, this.$detailRowId, true, this.$farmId, "DGeneral");
            $this$apply.refresh();
            // With both ids non-empty, the record opens straight away and the items check is
            // skipped.
            if (this.$cowKey != null && this.$cowKey.length() > 0) {
                if (this.$detailRowId != null && this.$detailRowId.length() > 0) {
                    $this$apply.openRecord(this.$cowKey);
                    return Unit.INSTANCE;
                }
            }
            // Otherwise openRecord runs only for a non-null, non-empty items collection, and the
            // cow key given may be null or empty.
            Collection items = $this$apply.items;
            if (items != null && !items.isEmpty()) {
                $this$apply.openRecord(this.$cowKey);
            }
        }
        return Unit.INSTANCE;
    }
}
