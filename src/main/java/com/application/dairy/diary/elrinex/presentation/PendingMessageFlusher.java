/*
 * Coroutine body that opens a pending document once. When the string held in $pendingMessageState
 * is non-empty, it is passed with $context to DairyUtils.openPdf, and the state is then reset to
 * an empty string.
 */
package com.application.dairy.diary.elrinex.presentation;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.dairy.util.DairyUtils;

public final class PendingMessageFlusher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final k0.a1_2 $pendingMessageState;

    public PendingMessageFlusher(k0.a1_2 pendingMessageState, Context context, Continuation continuation) {
        super(2, continuation);
        this.$pendingMessageState = pendingMessageState;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PendingMessageFlusher(this.$pendingMessageState, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingMessageFlusher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eg.a_2.A0(result);
        k0.a1_2 pendingMessageState = this.$pendingMessageState;
        // The value is cast to CharSequence, so it must not be null; an empty string means nothing
        // is pending, and the run does nothing.
        if (((CharSequence) pendingMessageState.getValue()).length() > 0) {
            String value = (String) pendingMessageState.getValue();
            Context context = this.$context;
            DairyUtils.openPdf(context, value);
            // Resetting after the open keeps a later run from opening the same value again. If
            // openPdf throws, the reset is skipped and the value stays pending.
            pendingMessageState.setValue("");
        }
        return Unit.INSTANCE;
    }
}
