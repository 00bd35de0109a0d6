/*
 * Runs as a coroutine body that copies a saved ProductFormState into an ApplicationDetailsState.
 * It copies only when shouldPrefill is true and the form's applicationType is empty. Scalar plan
 * values are pushed into the form's state holders, and the plan's selectedProducts, if present,
 * are appended to items, which are then sorted. create and invoke follow the same copy-then-run
 * pattern as the other coroutine bodies in this package.
 */
package com.application.dairy.diary.landapplication.presentation;

import java.util.HashSet;
import java.util.List;

public final class PrefillApplicationStateSuspend extends iq.h_2 implements oq.e_2 {

    /**
     * Boolean state gate read on each run; a false value leaves the form untouched.
     */
    public final k0.n2_2 shouldPrefill;

    public final app.formstate.ApplicationDetailsState stateHolder;

    public final app.melvomex.ProductFormState treatmentPlan;

    public PrefillApplicationStateSuspend(k0.n2_2 shouldPrefill, app.formstate.ApplicationDetailsState applicationDetailsState, app.melvomex.ProductFormState productFormState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.shouldPrefill = shouldPrefill;
        this.stateHolder = applicationDetailsState;
        this.treatmentPlan = productFormState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PrefillApplicationStateSuspend(this.shouldPrefill, this.stateHolder, this.treatmentPlan, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PrefillApplicationStateSuspend) create((kotlinx.coroutines.b0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        // Only fill the form from the plan while it is still empty
        if (((Boolean) this.shouldPrefill.getValue()).booleanValue() && ((CharSequence) this.stateHolder.applicationType.getValue()).length() == 0) {
            app.melvomex.ProductFormState treatmentPlan = this.treatmentPlan;
            String rateText = treatmentPlan.rateText;
            int timePosition = treatmentPlan.stepIndex;
            int runsPosition = treatmentPlan.selectedPosition;
            HashSet hashSet = treatmentPlan.selectedProducts;
            // A null selectedProducts gives a null list, and items is then left unchanged.
            List list = hashSet != null ? dq.p_2.r1(hashSet) : null;
            String depthText = treatmentPlan.depthText;
            String runsText = treatmentPlan.runsText;
            String volumeText = treatmentPlan.errorText;

            app.formstate.ApplicationDetailsState applicationDetailsState = this.stateHolder;
            vl.x_2.m(rateText, "applicationType");
            vl.x_2.m(depthText, "locationDescription");
            vl.x_2.m(runsText, "selectedWindSpeed");
            vl.x_2.m(volumeText, "windDirection");
            applicationDetailsState.applicationType.setValue(rateText);
            applicationDetailsState.applicationMethodValue.setValue(runsText);
            applicationDetailsState.applicationTypeValue.setValue(volumeText);
            // stepIndex and selectedPosition are boxed into the two quantity states.
            applicationDetailsState.firstQuantity.setValue(Integer.valueOf(timePosition));
            applicationDetailsState.secondQuantity.setValue(Integer.valueOf(runsPosition));
            // depthText is wrapped in an a2.f0_2 before being stored in initialText.
            a2.f0_2 textFieldValue = new a2.f0_2(depthText, 0L, 6);
            applicationDetailsState.initialText.setValue(textFieldValue);
            if (list != null) {
                applicationDetailsState.items.addAll(list);
                // Sorting runs after addAll, so any entries already in items are ordered together
                // with the new ones. Id 3 makes CompositeComparator call the Function2 from
                // getEntryComparatorAlt.
                dq.n_2.M0(applicationDetailsState.items, new CompositeComparator(app.ui.actions.DiaryContentLambdas.INSTANCE.getEntryComparatorAlt(), 3));
            }
        }
        return cq.n_2.a;
    }
}
