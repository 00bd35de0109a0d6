/*
 * Suspend lambda that, when run, starts three independent loads in the view model's scope. These
 * load recent treatments, recent treatment drugs, and a nested pick list keyed by a category field
 * and a drug-name field. It returns Unit right after launching, without waiting for any load, so
 * the three may finish in any order.
 */
package app.dornera.ui;

import app.chat.AbstractPrefsHelper;
import app.lifecycle.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class InitialLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DorneRaViewModel this$0;

    public InitialLoadLambda(DorneRaViewModel dorneRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dorneRaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the same view model and the new continuation.
        return new InitialLoadLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitialLoadLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so none of the loads start.
        ResultKt.throwOnFailure(obj);
        DorneRaViewModel dorneRaViewModel = this.this$0;
        // getClass() dereferences the view model, so a null one fails here before any launch.
        dorneRaViewModel.getClass();
        Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(dorneRaViewModel), null, 0, new LoadRecentTreatment(dorneRaViewModel, null), 3);
        Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(dorneRaViewModel), null, 0, new LoadRecentTreatmentDrugs(dorneRaViewModel, null), 3);
        // The two strings are passed as the parent and child pick-list field names, in that order.
        Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(dorneRaViewModel), null, 0, new PickListNestedLoader(dorneRaViewModel, "Drug_Category__c", "Drug_Name_DD_App__c", null), 3);
        return Unit.INSTANCE;
    }
}
