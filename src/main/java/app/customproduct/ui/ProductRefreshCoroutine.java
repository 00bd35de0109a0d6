/*
 * Asks the held MainViewModel to refresh, then completes with unit. The work is a single call with
 * no suspension point, so the coroutine finishes in one step.
 */
package app.customproduct.ui;

import app.sync4.MainViewModel;

public final class ProductRefreshCoroutine extends iq.h_2 implements oq.e_2 {
    public final MainViewModel $repository;

    public ProductRefreshCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$repository = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the MainViewModel is carried into the copy; the scope argument of create is not
        // kept.
        return new ProductRefreshCoroutine(this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductRefreshCoroutine) create((kotlinx.coroutines.b0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // Whatever refresh starts runs under MainViewModel's control; this coroutine does not wait
        // for any result from it.
        this.$repository.refresh();
        return cq.n_2.a;
    }
}
