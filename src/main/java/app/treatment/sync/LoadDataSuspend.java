/*
 * A coroutine body that starts two child loads for a TreatmentPlanViewModel in its view-model
 * scope. It returns without waiting for them. LoadRecentTreatment is launched with a null context
 * argument, and LoadMobList with k0_2.b.
 */
package app.treatment.sync;

import app.chat.AbstractPrefsHelper;
import app.lifecycle.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.k0_2;

public final class LoadDataSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TreatmentPlanViewModel viewModel;

    public LoadDataSuspend(TreatmentPlanViewModel treatmentPlanViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = treatmentPlanViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation2) {
        // Each create builds a fresh instance bound to the given continuation and keeps the same
        // view model; the scope argument is not stored.
        return new LoadDataSuspend(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Builds a new instance and runs its body with Unit as the starting result.
        return ((LoadDataSuspend) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before either launch.
        ResultKt.throwOnFailure(obj);
        TreatmentPlanViewModel treatmentPlanViewModel = this.viewModel;
        // Both launches use the same view-model scope, so they are cancelled together with it.
        Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(treatmentPlanViewModel), null, 0, new LoadRecentTreatment(treatmentPlanViewModel, null), 3);
        Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(treatmentPlanViewModel), k0_2.b, 0, new LoadMobList(treatmentPlanViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
