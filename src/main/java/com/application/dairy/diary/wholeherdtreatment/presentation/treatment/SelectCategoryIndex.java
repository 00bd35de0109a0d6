/*
 * Stores the category description as the plan's kind and stores its position in
 * FarmConstants.applicationFrequencies into the frequency state, but only while the plan's kind is
 * empty. create copies the view model, frequency state and category state into a new instance, and
 * invoke runs the body at once and returns Unit.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment;

import app.dairy.support.FarmConstants;
import app.dairy.state.TreatmentDateState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model2.MediaItem;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import app.treatment.sync.TreatmentPlanViewModel;

public final class SelectCategoryIndex extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ TreatmentDateState $categoryState;
    /**
     * Receives the list index of the description, boxed as an Integer.
     */
    public final /* synthetic */ MutableState $frequency$delegate;
    public final /* synthetic */ TreatmentPlanViewModel $viewModel;

    public SelectCategoryIndex(TreatmentPlanViewModel treatmentPlanViewModel, MutableState mutableState, TreatmentDateState treatmentDateState, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = treatmentPlanViewModel;
        this.$frequency$delegate = mutableState;
        this.$categoryState = treatmentDateState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SelectCategoryIndex(this.$viewModel, this.$frequency$delegate, this.$categoryState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectCategoryIndex selectCategoryIndex = (SelectCategoryIndex) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectCategoryIndex.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A non-empty kind skips both writes, so later description changes do not move the
        // frequency or the kind.
        if (this.$viewModel.getTreatmentPlan().kind.length() == 0) {
            // indexOf gives -1 when the description is not in the list, and that -1 is stored as
            // it is; for example, an unlisted description sets the frequency to -1.
            this.$frequency$delegate.setValue(new Integer(FarmConstants.applicationFrequencies.indexOf(this.$categoryState.description.getValue())));
            MediaItem treatmentPlan = this.$viewModel.getTreatmentPlan();
            String str = (String) this.$categoryState.description.getValue();
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            // Once kind holds non-empty text this block is not entered again; an empty description
            // leaves kind empty, so the block runs again on the next call.
            treatmentPlan.kind = str;
        }
        return Unit.INSTANCE;
    }
}
