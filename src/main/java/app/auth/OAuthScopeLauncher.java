/*
 * Passes a new RotateAnimationCoroutine, built around the shared state, to vl.x_2.x together with
 * the coroutine scope this block received.
 */
package app.auth;

public final class OAuthScopeLauncher extends iq.h_2 implements oq.e_2 {
    public Object scope;
    public final k0.a1_2 state;

    public OAuthScopeLauncher(k0.a1_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        OAuthScopeLauncher launcher = new OAuthScopeLauncher(state, continuation);
        // invokeSuspend casts scope to kotlinx.coroutines.b0_2, so the receiver must be stored
        // here before the block runs. A block not made through create would have a null scope.
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((OAuthScopeLauncher) create((kotlinx.coroutines.b0_2) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        // The null, 0 and 3 arguments match the call FarmSubmissionFileCheck makes for its own
        // coroutine.
        vl.x_2.x((kotlinx.coroutines.b0_2) scope, null, 0, new RotateAnimationCoroutine(state, null), 3);
        return cq.n_2.a;
    }
}
