/*
 * Coroutine body that checks three text fields and runs one of two callbacks. onValid runs only
 * when the name, quantity and unit texts are all empty; any non-empty field runs onInvalid
 * instead.
 */
package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import input.TextFieldValue;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class FormValidityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState nameState;
    public final MutableState quantityState;
    public final MutableState unitState;
    /**
     * Both callbacks are invoked directly from invokeSuspend, which has no suspension point.
     */
    public final Function0 onValid;
    public final Function0 onInvalid;

    public FormValidityLambda(MutableState nameState, MutableState quantityState, MutableState unitState, Function0 onValid, Function0 onInvalid, Continuation continuation2) {
        super(2, continuation2);
        this.nameState = nameState;
        this.quantityState = quantityState;
        this.unitState = unitState;
        this.onValid = onValid;
        this.onInvalid = onInvalid;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a new instance for the given continuation and runs the body once;
        // the states and callbacks are shared with the instance that created it.
        FormValidityLambda lambda = (FormValidityLambda) create((kotlinx.coroutines.b0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FormValidityLambda(this.nameState, this.quantityState, this.unitState, this.onValid, this.onInvalid, continuation2);
    }

    @Override // coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the text of each TextFieldValue counts, so a field with a selection but no text is
        // still empty; for example name "A" with the others empty runs onInvalid.
        if (((TextFieldValue) this.nameState.getValue()).annotatedString.text.length() == 0 && ((TextFieldValue) this.quantityState.getValue()).annotatedString.text.length() == 0 && ((TextFieldValue) this.unitState.getValue()).annotatedString.text.length() == 0) {
            this.onValid.invoke();
        } else {
            this.onInvalid.invoke();
        }
        return Unit.INSTANCE;
    }
}
