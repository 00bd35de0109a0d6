// Stand-in for the shrunk name kotlinx.coroutines.a1_2: kotlinx-coroutines' launched coroutine
// (what launch returns: StandaloneCoroutine, a Job). It extends the served AbstractCoroutine, so it
// is a served Job and scope: it runs its block, completes with it, takes part in its parent's
// structured concurrency, and reports an uncaught failure to the context's exception handler.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class a1_2 extends AbstractCoroutine<Unit> implements a_2, k1_2 {

    public a1_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    @Override
    public void a(CancellationException cause) {
        cancel(cause);
    }

    @Override
    public boolean c() {
        return isActive();
    }

    /**
     * CoroutineScope.launch(context, start, block): a new coroutine in the scope's context plus the
     * given one, started as asked (only DEFAULT and UNDISPATCHED/ATOMIC start it at once; LAZY
     * waits for start() or join()).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static a1_2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        boolean lazy = start == CoroutineStart.LAZY;
        a1_2 coroutine = new a1_2(newContext, !lazy);
        if (!lazy) {
            coroutine.start(start, coroutine, block);
        } else {
            coroutine.pendingBlock = block;
        }
        return coroutine;
    }

    private Function2 pendingBlock;

    @Override
    @SuppressWarnings("unchecked")
    protected void onStart() {
        Function2 block = pendingBlock;
        if (block != null) {
            pendingBlock = null;
            kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(block, this, this);
        }
    }
}
