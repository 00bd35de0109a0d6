/*
 * Suspend block that, run on a scroll scope, snaps the list scroll state to a fixed item index and
 * offset. create copies the two numbers into a fresh instance for each continuation, and invoke
 * builds one and runs its body at once.
 */
package app.core;

import androidx.compose.foundation.gestures.ScrollScope;

public final class LayoutLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ListScrollState state;
    public final int start;
    public final int end;

    public LayoutLambda(ListScrollState scrollState, int i, int i2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = scrollState;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.start;
        int i2 = this.end;
        return new LayoutLambda(this.state, i, i2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and returns Unit without ever suspending.
        LayoutLambda lambda = (LayoutLambda) create((ScrollScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any snapping.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.start;
        int i2 = this.end;
        this.state.snapToItemIndex(i, i2);
        return kotlin.Unit.INSTANCE;
    }
}
