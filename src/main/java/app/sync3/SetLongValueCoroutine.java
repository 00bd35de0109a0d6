/*
 * Writes a captured long into a Compose MutableState from a coroutine, boxed as a Long. create
 * copies the state and the value into a new instance for the given continuation. invoke runs that
 * instance once and returns Unit, ignoring the body's result. Nothing in the body suspends, so the
 * write happens during the invoke call.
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
public final class SetLongValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final long value;

    public SetLongValueCoroutine(MutableState mutableState, long j, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.value = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetLongValueCoroutine(this.state, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetLongValueCoroutine coroutine = (SetLongValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Long boxLong = new Long(this.value);
        // The state now holds a java.lang.Long, so a reader that casts it to Integer fails with
        // ClassCastException.
        this.state.setValue(boxLong);
        return Unit.INSTANCE;
    }
}
