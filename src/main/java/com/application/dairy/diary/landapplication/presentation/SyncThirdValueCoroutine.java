/*
 * Writes the binding's timeHours text back into the form model's productRateApplied when they
 * differ. BindFormStateCoroutine loads the timeHours state from that same field. The body runs
 * once without suspending and does nothing when the form holds no ProductModel.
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

public final class SyncThirdValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Consulted on each run, so whichever model the form holds at that moment gets the update.
     */
    public final ProductFormState formState;
    /**
     * Only its timeHours state is used here, despite the target field being the applied rate.
     */
    public final TreatmentDurationState binding;

    public SyncThirdValueCoroutine(ProductFormState productFormState, TreatmentDurationState treatmentDurationState, Continuation continuation) {
        super(2, continuation);
        this.formState = productFormState;
        this.binding = treatmentDurationState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncThirdValueCoroutine(this.formState, this.binding, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        // Creates a copy and runs its body immediately, returning Unit. A receiver of the wrong
        // type makes the cast throw.
        SyncThirdValueCoroutine syncThirdValueCoroutine = (SyncThirdValueCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        syncThirdValueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        ProductFormState productFormState = this.formState;
        ProductModel productModel = productFormState.productModel;
        String productRateApplied = productModel != null ? productModel.productRateApplied : null;
        TreatmentDurationState treatmentDurationState = this.binding;
        // Example: productRateApplied "20" with timeHours text "25" is changed to "25", while
        // identical values skip the assignment. The model is read a second time before writing.
        if (!vl.x_2.g(productRateApplied, ((a2.f0_2) treatmentDurationState.timeHours.getValue()).a.d)) {
            ProductModel currentModel = productFormState.productModel;
            if (currentModel != null) {
                String timeHoursText = ((a2.f0_2) treatmentDurationState.timeHours.getValue()).a.d;
                vl.x_2.m(timeHoursText, "<set-?>");
                currentModel.productRateApplied = timeHoursText;
            }
        }
        return Unit.INSTANCE;
    }
}
