/*
 * Starts a SuspendInvokeAction for the product state and completes at once. The action is handed
 * to vl.x_2.x with the scope captured when this coroutine was constructed, not with the scope
 * argument passed to invoke.
 */
package app.customproduct.ui;

import g0.u6_2;

public final class ProductSaveCoroutine extends iq.h_2 implements oq.e_2 {
    public final u6_2 $productState;
    /**
     * Set only by the constructor and reused by create, so every copy launches into this same
     * scope.
     */
    public final kotlinx.coroutines.b0_2 $scope;

    public ProductSaveCoroutine(kotlinx.coroutines.b0_2 scope, u6_2 productState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$scope = scope;
        this.$productState = productState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProductSaveCoroutine(this.$scope, this.$productState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductSaveCoroutine) create((kotlinx.coroutines.b0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // A new action is built on each run, so running twice hands over two separate actions for
        // the same product state.
        SuspendInvokeAction action = new SuspendInvokeAction(this.$productState, null);
        vl.x_2.x(this.$scope, null, 0, action, 3);
        return cq.n_2.a;
    }
}
