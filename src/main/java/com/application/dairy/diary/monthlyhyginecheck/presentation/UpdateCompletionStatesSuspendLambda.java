/*
 * Coroutine body that copies the first recording entry from itemsState into form state. It puts
 * the entry's comment into titleState and its reasonForFailure into subtitleState as
 * TextFieldValue instances. It then sets completeState, issuesState and visibleState from the
 * entry's status. create passes the six captured states back to the constructor in its parameter
 * order, which differs from the field declaration order.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import app.dornera.ui.RecordingPageEntry;
import app.parsing.RecordPair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class UpdateCompletionStatesSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final k0.State itemsState;
    public final k0.MutableState titleState;
    public final k0.MutableState subtitleState;
    public final k0.MutableState completeState;
    public final k0.MutableState issuesState;
    public final k0.MutableState visibleState;

    public UpdateCompletionStatesSuspendLambda(k0.MutableState titleState, k0.MutableState subtitleState, k0.MutableState completeState, k0.MutableState issuesState, k0.MutableState visibleState, k0.State itemsState, Continuation completion) {
        super(2, completion);
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.completeState = completeState;
        this.issuesState = issuesState;
        this.visibleState = visibleState;
        this.itemsState = itemsState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateCompletionStatesSuspendLambda(titleState, subtitleState, completeState, issuesState, visibleState, itemsState, completion);
    }

    @Override
    public final Object invoke(Object value, Object other) {
        UpdateCompletionStatesSuspendLambda lambda = (UpdateCompletionStatesSuspendLambda) create((CoroutineScope) value, (Continuation) other);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        k0.State items = itemsState;
        // Nothing changes when the value from c0_2.I over itemsState is empty. Otherwise
        // items.getValue() is read as a List, and its first RecordPair holds a RecordingPageEntry.
        if (!kotlinx.coroutines.c0_2.I((androidx.compose.runtime.State) items).isEmpty()) {
            String commentValue;
            // A null comment or reasonForFailure becomes empty text, so the text states never
            // receive null.
            textinput.TextFieldValue commentField = new textinput.TextFieldValue((commentValue = ((RecordingPageEntry) ((RecordPair) ((List) items.getValue()).get(0)).value).comment) == null ? "" : commentValue,
                    0L, 6);
            titleState.setValue(commentField);
            String reasonValue;
            textinput.TextFieldValue subtitleField = new textinput.TextFieldValue((reasonValue = ((RecordingPageEntry) ((RecordPair) ((List) items.getValue()).get(0)).value).reasonForFailure) != null ? reasonValue : "",
                    0L, 6);
            subtitleState.setValue(subtitleField);
            // The comparison is case-sensitive, and a null status matches neither value.
            boolean isComplete = kotlin.text.StringsKt.equals(((RecordingPageEntry) ((RecordPair) ((List) items.getValue()).get(0)).value).status, "COMPLETE", false);
            k0.MutableState visible = visibleState;
            k0.MutableState issues = issuesState;
            k0.MutableState complete = completeState;
            // COMPLETE sets completeState to false and issuesState to true, and
            // COMPLETE_WITH_ISSUES sets completeState to true and issuesState to false. Both make
            // visibleState true. Any other status leaves these three states as they were, though
            // the two text states were already updated.
            if (isComplete) {
                complete.setValue(Boolean.FALSE);
                Boolean trueValue = Boolean.TRUE;
                issues.setValue(trueValue);
                visible.setValue(trueValue);
            } else if (kotlin.text.StringsKt.equals(((RecordingPageEntry) ((RecordPair) ((List) items.getValue()).get(0)).value).status, "COMPLETE_WITH_ISSUES", false)) {
                Boolean trueValue = Boolean.TRUE;
                complete.setValue(trueValue);
                issues.setValue(Boolean.FALSE);
                visible.setValue(trueValue);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
