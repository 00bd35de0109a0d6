/*
 * Coroutine body that starts a PauseWaitCoroutine for the stored state in the stored scope. It
 * returns Unit without waiting on that child.
 */
package app.calnevex;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.b0_2;
import app.lifecycle.RuntimeHelpers;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import g0.u6_2;
import kotlin.Unit;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final b0_2 scope;
    public final u6_2 state;

    public LaunchCoroutine(final b0_2 scope, final u6_2 state, final Continuation continuation2) {
        super(2, continuation2);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        // create ignores its receiver argument and reuses the scope given at construction. The
        // child is always launched there, not in the scope of the coroutine that runs this body.
        return new LaunchCoroutine(scope, state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, final Object o) {
        final LaunchCoroutine launchCoroutine = (LaunchCoroutine) create((b0_2)
                obj, (Continuation) o);
        obj = Unit.INSTANCE;
        // invokeSuspend's return value is ignored; invoke always hands back Unit.
        launchCoroutine.invokeSuspend((Object) obj);
        return obj;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // PauseWaitCoroutine gets the stored state and a null continuation. Anything launch
        // returns is dropped.
        RuntimeHelpers.launch(this.scope, null, 0, new PauseWaitCoroutine(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
