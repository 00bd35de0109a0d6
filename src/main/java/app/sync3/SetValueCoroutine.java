/*
 * Stores a captured list into a Compose MutableState from a coroutine. create builds a fresh
 * instance carrying the same state and list reference for the new continuation. invoke runs it
 * with Unit and returns Unit, and invokeSuspend makes the single assignment without suspending.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import java.util.List;

public final class SetValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final List items;

    public SetValueCoroutine(MutableState mutableState, List list, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetValueCoroutine(this.state, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetValueCoroutine coroutine = (SetValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Whatever the state held before is replaced wholesale by the list captured at
        // construction.
        this.state.setValue(this.items);
        return Unit.INSTANCE;
    }
}
