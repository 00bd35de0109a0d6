/*
 * Writes the binding's total text back into the form model's totalTimeHours when the two differ.
 * This mirrors the total load performed in BindFormStateCoroutine. The work happens in a single
 * pass without suspension, and a form lacking a ProductModel is left untouched.
 */
package com.application.dairy.diary.landapplication.presentation;

import app.melvomex.ProductFormState;
import app.melvomex.ProductModel;
import app.formstate.TreatmentDurationState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncSecondValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read afresh each time the coroutine runs, so the latest model is the one updated.
     */
    public final ProductFormState formState;
    /**
     * Supplies the total state whose text is compared and copied.
     */
    public final TreatmentDurationState binding;

    public SyncSecondValueCoroutine(ProductFormState productFormState, TreatmentDurationState treatmentDurationState, Continuation continuation) {
        super(2, continuation);
        this.formState = productFormState;
        this.binding = treatmentDurationState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncSecondValueCoroutine(this.formState, this.binding, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        // The body runs at once on a fresh copy, and Unit is returned. The casts throw if the
        // receiver is not a CoroutineScope.
        SyncSecondValueCoroutine syncSecondValueCoroutine = (SyncSecondValueCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        syncSecondValueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        ProductFormState productFormState = this.formState;
        ProductModel productModel = productFormState.productModel;
        String totalTimeHours = productModel != null ? productModel.totalTimeHours : null;
        TreatmentDurationState treatmentDurationState = this.binding;
        // Example: totalTimeHours "3" with total text "4.5" becomes "4.5", while matching values
        // cause no write. The inner null test guards against a form without a model.
        if (!vl.x_2.g(totalTimeHours, ((a2.f0_2) treatmentDurationState.total.getValue()).a.d)) {
            ProductModel currentModel = productFormState.productModel;
            if (currentModel != null) {
                String totalText = ((a2.f0_2) treatmentDurationState.total.getValue()).a.d;
                vl.x_2.m(totalText, "<set-?>");
                currentModel.totalTimeHours = totalText;
            }
        }
        return Unit.INSTANCE;
    }
}
