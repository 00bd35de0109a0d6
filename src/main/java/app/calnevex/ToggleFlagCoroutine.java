package app.calnevex;

import coroutines.context.Continuation2;
import functions.TwoArgFunction;
import intrinsics.SuspendMarker;
import kotlinx.coroutines.b0_2;
import result.ResultHelper;
import state.MutableStateHolder;
import state.StateHolder;
import suspending.SuspendBlock;
import values.UnitValue;

/**
 * Coroutine body that flips a boolean state, but only while condition holds.
 */
public final class ToggleFlagCoroutine extends SuspendBlock implements TwoArgFunction {
    public final MutableStateHolder flag;
    public final StateHolder condition;

    public ToggleFlagCoroutine(final MutableStateHolder flag, final StateHolder condition, final Continuation2 continuation2) {
        super(2, continuation2);
        this.flag = flag;
        this.condition = condition;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation2) {
        return new ToggleFlagCoroutine(flag, condition, continuation2);
    }

    @Override
    public final Object invoke(Object obj, final Object o) {
        final ToggleFlagCoroutine toggleFlagCoroutine = (ToggleFlagCoroutine) create((b0_2)
                obj, (Continuation2) o);
        obj = UnitValue.INSTANCE;
        toggleFlagCoroutine.invokeSuspend((Object) obj);
        return obj;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendMarker coroutine_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(o);
        // Both holders must contain Booleans; a null value fails on unboxing. When condition is
        // false the flag is left as it is.
        if ((Boolean) condition.getValue()) {
            final MutableStateHolder flag = this.flag;
            // Read then write, so two runs with condition true restore the starting value.
            flag.setValue(!(Boolean) flag.getValue());
        }
        return UnitValue.INSTANCE;
    }
}
