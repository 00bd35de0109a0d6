package app.calnevex;

import coroutines.context.Continuation2;
import functions.TwoArgFunction;
import intrinsics.SuspendMarker;
import kotlinx.coroutines.b0_2;
import lifecycle.RuntimeHelpers;
import result.ResultHelper;
import suspending.SuspendBlock;
import app.diary.tabs.AppContextHolder;
import values.UnitValue;

/**
 * Coroutine body that starts a PauseWaitCoroutine for state in the captured scope.
 */
public final class LaunchCoroutine extends SuspendBlock implements TwoArgFunction {

    public final b0_2 scope;
    public final AppContextHolder state;

    public LaunchCoroutine(final b0_2 scope, final AppContextHolder state, final Continuation2 continuation2) {
        super(2, continuation2);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation2) {
        // The scope passed to invoke is ignored. Every copy reuses the scope given at
        // construction, so launches always go there.
        return new LaunchCoroutine(scope, state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, final Object o) {
        final LaunchCoroutine launchCoroutine = (LaunchCoroutine) create((b0_2)
                obj, (Continuation2) o);
        obj = UnitValue.INSTANCE;
        launchCoroutine.invokeSuspend((Object) obj);
        return obj;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendMarker coroutine_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(o);
        RuntimeHelpers.launch(this.scope, null, 0, new PauseWaitCoroutine(this.state, null), 3);
        return UnitValue.INSTANCE;
    }
}
