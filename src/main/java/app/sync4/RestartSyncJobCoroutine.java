/*
 * Coroutine body that replaces the view model's sync job. It acts only when selectedIndex is above
 * -1 and syncMutex.c() returns true. It then calls a(null) on a previous syncJob whose c() is
 * true, launches a new SyncJobCoroutine through vl.x_2.x on the received scope, and stores the
 * result in syncJob. syncMutex.b() is called afterwards.
 */
package app.sync4;

public final class RestartSyncJobCoroutine extends iq.h_2 implements
        oq.e_2 {

    public final int mode;
    public final String query;
    public final String token;
    public final boolean force;
    public final MainViewModel viewModel;
    public Object scope;
    public final k0.a1_2 stateA;
    public final k0.a1_2 stateB;
    public final k0.a1_2 stateC;

    public RestartSyncJobCoroutine(int mode, k0.a1_2 stateA, k0.a1_2 stateB,
            k0.a1_2 stateC, MainViewModel viewModel, String query,
            String token, kotlin.coroutines.Continuation completion, boolean force) {
        super(2, completion);
        this.viewModel = viewModel;
        this.mode = mode;
        this.stateA = stateA;
        this.query = query;
        this.token = token;
        this.force = force;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * Unlike the other bodies here, this one keeps the value argument in scope. invokeSuspend
     * casts it to CoroutineScope, so a value of any other type fails there with
     * ClassCastException.
     */
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        RestartSyncJobCoroutine coroutine = new RestartSyncJobCoroutine(mode, stateA, stateB,
                stateC, viewModel, query, token, completion, force);
        coroutine.scope = value;
        return coroutine;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((RestartSyncJobCoroutine) create(p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(cq.n_2.a);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);

        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // An index of 0 or higher passes. An index of -1 or below skips everything, and the method
        // just returns cq.n_2.a.
        if (((Number) viewModel.selectedIndex.getValue()).intValue() > -1) {
            kotlinx.coroutines.sync.j_2 mutex = viewModel.syncMutex;
            // When c() returns false, nothing is cancelled or launched and syncJob keeps its old
            // value.
            if (mutex.c()) {
                try {
                    // Cancel a still running sync job before launching a new one.
                    kotlinx.coroutines.a1_2 prev = viewModel.syncJob;
                    // A null syncJob counts as inactive, so the first launch goes straight to
                    // creating the job.
                    boolean active = prev != null ? prev.c() : false;
                    if (active) {
                        kotlinx.coroutines.a1_2 current = viewModel.syncJob;
                        if (current != null) {
                            current.a(null);
                        }
                    }

                    // The new job is built from the same eight captured values and a null
                    // continuation. Its handle replaces syncJob only after the old job has been
                    // dealt with.
                    viewModel.syncJob = vl.x_2.x(scope, null, 0,
                            new SyncJobCoroutine(mode, stateA, stateB, stateC,
                                    viewModel, query, token, null, force), 3);
                } finally {
                    // Placed in finally so that b() follows the successful c() even if a(null) or
                    // the launch throws.
                    mutex.b();
                }
            }
        }

        return cq.n_2.a;
    }
}
