/*
 * Copies the text held in the binding's depth state back into the form model's amount field when
 * the two differ. This is the opposite direction of the depth load in BindFormStateCoroutine. The
 * body runs once with no suspension and changes nothing when the form has no ProductModel.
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

public final class SyncFirstValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its productModel is read on each run, so the model current at that moment receives the
     * value.
     */
    public final ProductFormState formState;
    /**
     * Only its depth state is read.
     */
    public final TreatmentDurationState binding;

    public SyncFirstValueCoroutine(ProductFormState productFormState, TreatmentDurationState treatmentDurationState, Continuation continuation) {
        super(2, continuation);
        this.formState = productFormState;
        this.binding = treatmentDurationState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncFirstValueCoroutine(this.formState, this.binding, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        // Runs a fresh copy's body immediately and returns Unit. Non-CoroutineScope receivers fail
        // the cast.
        SyncFirstValueCoroutine syncFirstValueCoroutine = (SyncFirstValueCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        syncFirstValueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        ProductFormState productFormState = this.formState;
        ProductModel productModel = productFormState.productModel;
        String amount = productModel != null ? productModel.amount : null;
        TreatmentDurationState treatmentDurationState = this.binding;
        // Example: amount "10" with depth text "12" sets amount to "12", while equal values skip
        // the write. The model is read again before writing.
        if (!vl.x_2.g(amount, ((a2.f0_2) treatmentDurationState.depth.getValue()).a.d)) {
            ProductModel currentModel = productFormState.productModel;
            if (currentModel != null) {
                String depthText = ((a2.f0_2) treatmentDurationState.depth.getValue()).a.d;
                vl.x_2.m(depthText, "<set-?>");
                currentModel.amount = depthText;
            }
        }
        return Unit.INSTANCE;
    }
}
