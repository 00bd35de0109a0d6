/*
 * Coroutine body that inverts a Boolean flag in a MutableStateHolder when a second StateHolder
 * currently reads true. Otherwise it leaves the flag alone.
 */
package app.calnevex;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.b0_2;
import kotlin.ResultKt;
import state.MutableStateHolder;
import state.StateHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ToggleFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableStateHolder flag;
    public final StateHolder condition;

    public ToggleFlagCoroutine(final MutableStateHolder flag, final StateHolder condition, final Continuation continuation2) {
        super(2, continuation2);
        this.flag = flag;
        this.condition = condition;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new ToggleFlagCoroutine(flag, condition, continuation2);
    }

    @Override
    public final Object invoke(Object obj, final Object o) {
        // The receiver is only cast. The fresh instance keeps the same two holders, and invoke
        // returns Unit.
        final ToggleFlagCoroutine toggleFlagCoroutine = (ToggleFlagCoroutine) create((b0_2)
                obj, (Continuation) o);
        obj = Unit.INSTANCE;
        toggleFlagCoroutine.invokeSuspend((Object) obj);
        return obj;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Both values are unboxed as Boolean, so a null in either holder throws
        // NullPointerException. Example: with condition true and flag false, the flag becomes
        // true; a second run with condition still true sets it back to false.
        if ((Boolean) condition.getValue()) {
            final MutableStateHolder flag = this.flag;
            // The read and the write are two separate calls on the holder, with nothing between
            // them in this body.
            flag.setValue(!(Boolean) flag.getValue());
        }
        return Unit.INSTANCE;
    }
}
