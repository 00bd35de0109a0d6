/*
 * Replaces the options state's category list with a fixed list of names ending in "Other". It then
 * derives an application type label from the view model's selected type. Finally it hands a
 * LoadRecentLACoroutine carrying that label to vl.x_2.x, along with the view model's scope. All of
 * this happens in one pass with no suspension.
 */
package com.application.dairy.diary.landapplication.presentation;

import app.melvomex.Chemical;
import app.melvomex.Effluent;
import app.melvomex.Feed;
import app.melvomex.Fertiliser;
import app.chat.AbstractPrefsHelper;
import app.dairy.state.ItemSelectionState;
import app.diary.elrinex.LoadRecentLACoroutine;
import app.diary.elrinex.ElrinexViewModel;
import app.parsing.RecordParser;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadApplicationTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its category state is overwritten on every run.
     */
    public final ItemSelectionState optionsState;
    public final ElrinexViewModel viewModel;

    /**
     * Takes the view model first, and create passes the arguments in this same order.
     */
    public LoadApplicationTypeCoroutine(ElrinexViewModel elrinexViewModel, ItemSelectionState itemSelectionState, Continuation continuation) {
        super(2, continuation);
        this.optionsState = itemSelectionState;
        this.viewModel = elrinexViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadApplicationTypeCoroutine(this.viewModel, this.optionsState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        // Runs a fresh copy's body immediately and returns Unit. The receiver must be a
        // CoroutineScope.
        LoadApplicationTypeCoroutine loadApplicationTypeCoroutine = (LoadApplicationTypeCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadApplicationTypeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        // The list is rebuilt on each run, so any category options set earlier are replaced.
        this.optionsState.category.setValue(com.bumptech.glide.f_2.y0(new String[]{"Buttercup", "California Thistle", "Facial Eczema Fungus", "Fat Hen", "Fungus", "Gorse", "Insects", "New Grass", "Ragwort", "Ryegrass ", "Thistles", "Weeds", "Willow Weed", "Other"}));
        ElrinexViewModel elrinexViewModel = this.viewModel;
        RecordParser selectedType = elrinexViewModel.uiState.getSelectedType();
        String applicationType;
        // Chemical gives "Melvomex Application" and Feed gives "Feed Application". Effluent and
        // Fertiliser both give "Nitrogen Application". Any other type, null included, reaches the
        // throw, so no LoadRecentLACoroutine is created for it.
        if (selectedType instanceof Chemical) {
            applicationType = "Melvomex Application";
        } else if (!(selectedType instanceof Effluent)) {
            if (selectedType instanceof Feed) {
                applicationType = "Feed Application";
            } else {
                if (!(selectedType instanceof Fertiliser)) {
                    throw new androidx.fragment.app.y_2(10, 0);
                }
                applicationType = "Nitrogen Application";
            }
        } else {
            applicationType = "Nitrogen Application";
        }
        // The chosen label travels to LoadRecentLACoroutine together with the view model. The
        // other arguments to vl.x_2.x are fixed values.
        vl.x_2.x(AbstractPrefsHelper.getViewModelScope(elrinexViewModel), null, 0, new LoadRecentLACoroutine(elrinexViewModel, applicationType, null), 3);
        return Unit.INSTANCE;
    }
}
