/*
 * Sets the form's selectedPeriod to a flag-and-message pair about auto-population. It is true with
 * an auto-populate notice when the view model holds a last treatment. Otherwise it is false, with
 * either a prompt to enter details carefully or an empty message. create copies the view model and
 * form state into a new instance, and invoke runs the body synchronously.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment;

import app.syvano.DorneRa;
import app.dairy.state.MeatWithholdingState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import k0.MutableState2;
import app.treatment.sync.TreatmentPlanViewModel;

public final class ShowAutoPopulateHint extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MeatWithholdingState $formState;
    public final /* synthetic */ TreatmentPlanViewModel $viewModel;

    public ShowAutoPopulateHint(TreatmentPlanViewModel treatmentPlanViewModel, MeatWithholdingState meatWithholdingState, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = treatmentPlanViewModel;
        this.$formState = meatWithholdingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowAutoPopulateHint(this.$viewModel, this.$formState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowAutoPopulateHint showAutoPopulateHint = (ShowAutoPopulateHint) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showAutoPopulateHint.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // lastTreatment is read once; any non-null value counts as available, whatever it
        // contains.
        DorneRa dorneRa = (DorneRa) this.$viewModel.lastTreatment.getValue();
        MutableState2 mutableState2 = this.$formState.selectedPeriod;
        Unit unit = Unit.INSTANCE;
        if (dorneRa != null) {
            mutableState2.setValue(new Pair(Boolean.TRUE, "The last known treatment details will be auto-populated for the selected treatment."));
        } else {
            // The careful-entry prompt appears only when productName is non-empty; with no product
            // the pair is (false, "").
            mutableState2.setValue(new Pair(Boolean.FALSE, ((CharSequence) this.$formState.productName.getValue()).length() > 0 ? "Enter the details carefully, next time you can auto-populate with these details." : ""));
        }
        return unit;
    }
}
