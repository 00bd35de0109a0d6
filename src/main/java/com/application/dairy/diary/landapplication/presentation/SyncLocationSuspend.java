/*
 * Coroutine body that copies the current text of the form's weight field into the plan's
 * selectedUnit. The copy is one-shot per run, the same as SyncApplicationTypeSuspend but with a
 * different source and target field.
 */
package com.application.dairy.diary.landapplication.presentation;

public final class SyncLocationSuspend extends iq.h_2 implements oq.e_2 {

    public final app.melvomex.ProductFormState treatmentPlan;

    public final app.formstate.TreatmentEntryState formState;

    public SyncLocationSuspend(app.melvomex.ProductFormState productFormState, app.formstate.TreatmentEntryState treatmentEntryState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.treatmentPlan = productFormState;
        this.formState = treatmentEntryState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SyncLocationSuspend(this.treatmentPlan, this.formState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncLocationSuspend) create((kotlinx.coroutines.b0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        // The text is read from the a2.f0_2 value through fields a and d at run time.
        String text = ((a2.f0_2) this.formState.weight.getValue()).a.d;
        app.melvomex.ProductFormState productFormState = this.treatmentPlan;
        productFormState.getClass();
        vl.x_2.m(text, "<set-?>");
        // selectedUnit is overwritten unconditionally, including with an empty string.
        productFormState.selectedUnit = text;
        return cq.n_2.a;
    }
}
