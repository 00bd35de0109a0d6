/*
 * Starts a background LoadMilkingFrequency job in the view model's scope to fill the category
 * description, but only when that description is currently empty. create copies the view model and
 * the category state into a new instance. invoke runs the check synchronously and returns Unit
 * without waiting for the launched job.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.dairy.state.TreatmentDateState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.k0_2;
import kotlin.ResultKt;
import app.chat.AbstractPrefsHelper;
import support.KotlinSupport;
import app.treatment.sync.LoadMilkingFrequency;
import app.treatment.sync.TreatmentPlanViewModel;

public final class LoadDrugCategoryIfEmpty extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Category state whose description is both the emptiness test and the value handed to the
     * background job.
     */
    public final /* synthetic */ TreatmentDateState $categoryState;
    public final /* synthetic */ TreatmentPlanViewModel $viewModel;

    /**
     * Parameters arrive as view model then state, while the fields are assigned in the other
     * order; create passes them back in the parameter order.
     */
    public LoadDrugCategoryIfEmpty(TreatmentPlanViewModel treatmentPlanViewModel, TreatmentDateState treatmentDateState, Continuation continuation2) {
        super(2, continuation2);
        this.$categoryState = treatmentDateState;
        this.$viewModel = treatmentPlanViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadDrugCategoryIfEmpty(this.$viewModel, this.$categoryState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadDrugCategoryIfEmpty loadDrugCategoryIfEmpty = (LoadDrugCategoryIfEmpty) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadDrugCategoryIfEmpty.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A non-empty description skips the launch, so repeated runs do not start a second load
        // once a value is present.
        if (((CharSequence) this.$categoryState.description.getValue()).length() == 0) {
            TreatmentPlanViewModel treatmentPlanViewModel = this.$viewModel;
            // The state holder itself is handed on rather than its current text, so the launched
            // job holds the same object the screen reads.
            ParcelableSnapshotMutableState description = this.$categoryState.description;
            // Load the category list in the background into the empty state
            KotlinSupport.launch(AbstractPrefsHelper.getViewModelScope(treatmentPlanViewModel), k0_2.b, 0, new LoadMilkingFrequency(treatmentPlanViewModel, description, (Continuation) null), 2);
        }
        return Unit.INSTANCE;
    }
}
