/*
 * Keeps a product form's text in step with a treatment entry field, as a coroutine body that never
 * suspends. create copies both captured references into a new instance, and invoke runs
 * invokeSuspend on it at once and returns Unit. invokeSuspend reads the text of the field's
 * TextFieldValue and writes it to productFormState.text only when the two differ.
 */
package com.application.dairy.diary.landapplication.presentation;

import app.melvomex.ProductFormState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.formstate.TreatmentEntryState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import textinput.TextFieldValue;

public final class NavigationHost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductFormState productFormState;
    public final TreatmentEntryState treatmentEntryState;

    public NavigationHost(ProductFormState productFormState, TreatmentEntryState treatmentEntryState, Continuation continuation2) {
        super(2, continuation2);
        this.productFormState = productFormState;
        this.treatmentEntryState = treatmentEntryState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The new instance shares the same two state objects and is bound to the given
        // continuation.
        return new NavigationHost(this.productFormState, this.treatmentEntryState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigationHost navigationHost = (NavigationHost) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigationHost.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed value is a failed Result.
        ResultKt.throwOnFailure(obj);
        ProductFormState productFormState = this.productFormState;
        // Equal text, including when both are null, leaves the form untouched.
        if (!Intrinsics.areEqual(productFormState.text, ((TextFieldValue) this.treatmentEntryState.inputState.getValue()).annotatedString.text)) {
            String text = ((TextFieldValue) this.treatmentEntryState.inputState.getValue()).annotatedString.text;
            // Throws if the field's text is null before it is assigned.
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            productFormState.text = text;
        }
        return Unit.INSTANCE;
    }
}
