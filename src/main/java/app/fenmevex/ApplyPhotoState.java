/*
 * Coroutine body that hands the record held in a RecordPair to a callback. It runs once per invoke
 * and returns Unit without suspending.
 */
package app.fenmevex;

import app.parsing.RecordPair;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.b0_2;

import kotlin.ResultKt;

import app.invoice.InvoiceRecord;

public final class ApplyPhotoState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordPair state;
    public final Function1 callback;

    public ApplyPhotoState(RecordPair recordPair, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.state = recordPair;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The same pair and callback go into the new instance; only the continuation changes.
        return new ApplyPhotoState(this.state, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyPhotoState applyPhotoState = (ApplyPhotoState) create((b0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyPhotoState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before the callback is
        // reached.
        ResultKt.throwOnFailure(obj);
        // The pair's record must be an InvoiceRecord or null; otherwise the cast throws
        // ClassCastException and the callback is never called.
        this.callback.invoke((InvoiceRecord) this.state.record);
        return Unit.INSTANCE;
    }
}
