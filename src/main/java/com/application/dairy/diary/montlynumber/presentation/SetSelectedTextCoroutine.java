/*
 * Copies the current text of a Compose state into the view model's checkRunner.selectedText. The
 * value is read once, when the coroutine runs, so later changes to the state reach the check
 * runner only if the coroutine is launched again. The body never suspends.
 */
package com.application.dairy.diary.montlynumber.presentation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sync4.MainViewModel;

public final class SetSelectedTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $viewModel;
    public final MutableState<String> $selectedTextState;

    public SetSelectedTextCoroutine(MutableState<String> mutableState, MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.$selectedTextState = mutableState;
        this.$viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance with the same state and view model.
        SetSelectedTextCoroutine setSelectedTextCoroutine = new SetSelectedTextCoroutine(this.$selectedTextState, this.$viewModel, continuation);
        return setSelectedTextCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SetSelectedTextCoroutine coroutine = (SetSelectedTextCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This stores whatever string the state holds at this moment, including an empty one.
        this.$viewModel.checkRunner.selectedText = this.$selectedTextState.getValue();
        return Unit.INSTANCE;
    }
}
