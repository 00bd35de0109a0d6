// Stand-in for the coroutine the lazy list's item placement animator launches to move a child to its new place
// (Compose foundation) under the made-up name app.core.PlacementAnimation(placeableInfo, spec, completion).
// Animations jump to their target in this stand-in: the move ends at once, so the child's info is no longer in
// progress.
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlacementAnimation extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final PlaceableInfo placeableInfo;
    public final anim.MotionSpec spec;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public PlacementAnimation(PlaceableInfo placeableInfo, anim.MotionSpec spec, Continuation completion) {
        super(2, completion);
        this.placeableInfo = placeableInfo;
        this.spec = spec;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PlacementAnimation(placeableInfo, spec, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((PlacementAnimation) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        placeableInfo.inProgress.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
