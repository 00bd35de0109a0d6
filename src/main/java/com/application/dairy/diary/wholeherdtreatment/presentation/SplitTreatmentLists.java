/*
 * Fills two Compose states from the view model's withholdings list. The first receives
 * TreatmentFormatter.groupedTreatmentNames and the second receives groupedTreatmentPairs, each
 * computed from the list as read at that moment. create rebuilds the instance with the same two
 * states and view model for a new continuation, and invoke runs the body synchronously and returns
 * Unit.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import java.util.List;

import app.util2.TreatmentFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.sync4.MainViewModel;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
public final class SplitTreatmentLists extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MainViewModel $viewModel;
    /**
     * Receives the grouped names; it is written first.
     */
    public final /* synthetic */ MutableState $withholding1$delegate;
    /**
     * Receives the grouped pairs; it is written second, after a fresh read of withholdings.
     */
    public final /* synthetic */ MutableState $withholding2$delegate;

    /**
     * The constructor takes the states first and the view model last, unlike the field order;
     * create passes the values in this same order, so the two states are never swapped.
     */
    public SplitTreatmentLists(MutableState mutableState, MutableState mutableState2, MainViewModel mainViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$withholding1$delegate = mutableState;
        this.$viewModel = mainViewModel;
        this.$withholding2$delegate = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SplitTreatmentLists(this.$withholding1$delegate, this.$withholding2$delegate, this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplitTreatmentLists splitTreatmentLists = (SplitTreatmentLists) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        splitTreatmentLists.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // There is no emptiness check, so an empty withholdings list goes straight to both
        // formatters.
        this.$withholding1$delegate.setValue(TreatmentFormatter.groupedTreatmentNames((List) this.$viewModel.withholdings.getValue()));
        this.$withholding2$delegate.setValue(TreatmentFormatter.groupedTreatmentPairs((List) this.$viewModel.withholdings.getValue()));
        return Unit.INSTANCE;
    }
}
