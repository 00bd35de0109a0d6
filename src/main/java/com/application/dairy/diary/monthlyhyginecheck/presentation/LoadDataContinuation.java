/*
 * Carries the receiver view model, slots for a view model and a record, the last resumed value and
 * a state int; each resume calls syncEntry again with itself as the continuation.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import app.sync4.DiaryViewModel;
import kotlin.coroutines.Continuation;
import app.parsing.RecordPair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the MhcViewModel.syncEntry suspend function.
 */
public final class LoadDataContinuation extends ContinuationImpl {
    public final MhcViewModel receiver;
    public MhcViewModel viewModel;
    public RecordPair record;
    public Object result;
    public int state;

    public LoadDataContinuation(MhcViewModel receiver, Continuation continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits intact, following the Kotlin continuation
        // convention for marking a resumed call.
        this.state |= Integer.MIN_VALUE;
        return receiver.syncEntry(null, this);
    }
}
