/*
 * Picks between a full and a partial sync from a stored flag. It calls bm.f_2.v, then reads the
 * boolean under "shared_all" and calls syncAll when it is true or syncPartial(null) otherwise.
 * Only one of the two calls is made, and neither result is awaited here.
 */
package app.customproduct.ui;

import app.sync4.MainViewModel;

public final class SharedAllSyncCoroutine extends iq.h_2 implements oq.e_2 {
    public final MainViewModel $repository;

    public SharedAllSyncCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$repository = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SharedAllSyncCoroutine(this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SharedAllSyncCoroutine) create((kotlinx.coroutines.b0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        bm.f_2.v();
        // A missing key reads as false, so the partial sync is the default until the flag is set
        // to true.
        if (mj.a_2.o().getBoolean("shared_all", false)) {
            this.$repository.syncAll();
            return cq.n_2.a;
        }
        // Passing null is the only argument used here for the partial path.
        this.$repository.syncPartial(null);
        return cq.n_2.a;
    }
}
