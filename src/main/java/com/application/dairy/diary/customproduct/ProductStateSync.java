/*
 * Copies a DiaryViewModel's current productState value into a MutableState owned by the caller, as
 * a coroutine body. invoke builds a new copy through create with the same state and view model and
 * the given continuation, then runs invokeSuspend. invokeSuspend makes the one assignment and
 * returns Unit without suspending.
 */
package com.application.dairy.diary.customproduct;

import androidx.compose.runtime.MutableState;

import app.sync4.DiaryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProductStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $productState;
    public final DiaryViewModel $viewModel;

    public ProductStateSync(MutableState mutableState, DiaryViewModel diaryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = diaryViewModel;
        this.$productState = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument is ignored, and only the continuation is new in the copy.
        return new ProductStateSync(this.$productState, this.$viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductStateSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // The value is read when the body runs, not when the lambda is built. The target therefore
        // gets whatever productState holds at that moment.
        this.$productState.setValue(this.$viewModel.productState.getValue());
        return Unit.INSTANCE;
    }
}
