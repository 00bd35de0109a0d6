/*
 * A coroutine body that takes the animal text from the CowDiseaseInfo in stateHolder, strips its
 * leading '0' characters, and passes the rest to the view model's searchById. An empty text skips
 * the search. create copies both captured fields, and invoke runs the copy's body immediately with
 * Unit.
 */
package com.application.dairy.diary.dornera.presentation;

import app.dornera.ui.DorneRaViewModel;
import app.dornera.ui.CowDiseaseInfo;
import text.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrimLeadingZerosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState stateHolder;

    public final DorneRaViewModel eventSink;

    public TrimLeadingZerosCoroutine(MutableState mutableState, DorneRaViewModel dorneRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = mutableState;
        this.eventSink = dorneRaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimLeadingZerosCoroutine(this.stateHolder, this.eventSink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance from create, all sharing stateHolder and eventSink.
        TrimLeadingZerosCoroutine trimLeadingZerosCoroutine = (TrimLeadingZerosCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trimLeadingZerosCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.stateHolder;
        // The state must hold a CowDiseaseInfo whose animalValue holds a TextFieldValue, or a cast
        // throws; only non-empty text goes on to the trim.
        if (((TextFieldValue) ((CowDiseaseInfo) mutableState.getValue()).animalValue.getValue()).annotatedString.text.length() > 0) {
            String str = ((TextFieldValue) ((CowDiseaseInfo) mutableState.getValue()).animalValue.getValue()).annotatedString.text;
            // The set of characters to strip has exactly one member, '0'.
            char[] cArr = {'0'};
            Intrinsics.checkNotNullParameter(str, "<this>");
            int length = str.length();
            int start = 0;
            CharSequence trimmed;
            // Skip leading '0' characters; an all-zero value becomes empty
            while (true) {
                // Reaching the end means every character was '0': "000" trims to "", and "" is
                // still sent to searchById.
                if (start >= length) {
                    trimmed = "";
                    break;
                }
                char charAt = str.charAt(start);
                int matchIndex = 0;
                while (true) {
                    // With one candidate, matchIndex 1 means the character was not '0', marked as
                    // -1.
                    if (matchIndex >= 1) {
                        matchIndex = -1;
                        break;
                    }
                    if (charAt == cArr[matchIndex]) {
                        break;
                    }
                    matchIndex++;
                }
                // The first non-'0' character ends the scan: for "00120", start stops at 2 and the
                // result is "120".
                if (matchIndex < 0) {
                    trimmed = str.subSequence(start, str.length());
                    break;
                }
                start++;
            }
            String value = trimmed.toString();
            // A value with no leading zeros, such as "120", is passed on unchanged.
            this.eventSink.searchById(value, null);
        }
        return Unit.INSTANCE;
    }
}
