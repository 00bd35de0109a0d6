/*
 * Coroutine body that writes one fixed Pair into a Compose MutableState. invoke creates a fresh
 * instance bound to the given continuation and runs it straight away. invokeSuspend does the write
 * in a single step and returns Unit, so it never suspends.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SetValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final Pair value;

    public SetValueContinuation(MutableState mutableState, Pair pair2, Continuation continuation2) {
        super(2, continuation2);
        this.state = mutableState;
        this.value = pair2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SetValueContinuation(this.state, this.value, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetValueContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the state is touched, so the write happens
        // only on success.
        ResultKt.throwOnFailure(obj);
        // Readers of this MutableState in Compose see the new Pair on their next recomposition.
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
