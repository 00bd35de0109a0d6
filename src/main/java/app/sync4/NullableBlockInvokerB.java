/*
 * Coroutine body that invokes its stored block when one exists and then returns cq.n_2.a. When the
 * block is null it returns null without doing anything.
 */
package app.sync4;

public final class NullableBlockInvokerB extends iq.h_2 implements oq.e_2 {

    public final oq.a_2 block;

    public NullableBlockInvokerB(oq.a_2 function0, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.block = function0;
    }

    /**
     * Passes the captured block, including a null one, unchanged to the new instance.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NullableBlockInvokerB(this.block, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((NullableBlockInvokerB) create(p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(o);

        oq.a_2 function0 = this.block;
        // A null block skips the call entirely, and the method returns null rather than cq.n_2.a.
        if (function0 != null) {
            function0.invoke();
            return cq.n_2.a;
        }
        return null;
    }
}
