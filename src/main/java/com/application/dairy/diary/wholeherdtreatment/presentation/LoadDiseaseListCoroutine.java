/*
 * Coroutine body that fills the selection state's category with a fixed, alphabetically ordered
 * list of seventeen treatment reasons, then starts LoadPickListValues in the view model's scope.
 * create and invoke copy the instance with a new continuation and run it at once.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.dairy.state.ItemSelectionState;
import kotlin.jvm.functions.Function2;
import app.chat.AbstractPrefsHelper;
import kotlin.Unit;
import support.KotlinSupport;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.treatment.sync.LoadPickListValues;
import app.treatment.sync.TreatmentPlanViewModel;

public final class LoadDiseaseListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemSelectionState $stateHolder;
    public final TreatmentPlanViewModel $viewModel;

    public LoadDiseaseListCoroutine(TreatmentPlanViewModel treatmentPlanViewModel, ItemSelectionState itemSelectionState, Continuation continuation) {
        super(2, continuation);
        this.$stateHolder = itemSelectionState;
        this.$viewModel = treatmentPlanViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor takes the view model first and the state holder second, which is the
        // reverse of the field order.
        return new LoadDiseaseListCoroutine(this.$viewModel, this.$stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadDiseaseListCoroutine coroutine = (LoadDiseaseListCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The fixed list is written before LoadPickListValues is started, so the category already
        // holds these seventeen choices when that load begins; editing this array changes what the
        // user can pick.
        this.$stateHolder.category.setValue(com.bumptech.glide.f_2.y0(new String[]{"Bacterial Infection", "Drying Off", "Environmental Health", "Facial Eczema", "Leptospirosis", "Lice", "Mastitis", "Metabolic Disorders", "Metritis", "Mites", "Other", "Reproductive Management", "Respiratory Infection", "Scours", "Ticks", "Vaccination", "Worms"}));
        TreatmentPlanViewModel treatmentPlanViewModel = this.$viewModel;
        // Passes null as the continuation; the 0 and 3 arguments are passed through unchanged.
        KotlinSupport.launch(AbstractPrefsHelper.getViewModelScope(treatmentPlanViewModel), null, 0, new LoadPickListValues(treatmentPlanViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
