/*
 * Coroutine body that runs a stored no-argument block and returns whatever the block returns as
 * the body's own result.
 */
package app.sync4;

public final class ReturnBlockResultCoroutine extends iq.h_2 implements oq.e_2 {

    public final oq.a_2 block;

    public ReturnBlockResultCoroutine(oq.a_2 function0, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.block = function0;
    }

    /**
     * Builds a new instance around the same block and ignores the value argument.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReturnBlockResultCoroutine(this.block, completion);
    }

    /**
     * Creates a fresh instance through create and runs it with cq.n_2.a as its resume value.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ReturnBlockResultCoroutine) create(p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(o);

        // The block must be non-null; a null block throws NullPointerException here. Whatever it
        // returns, null included, is passed straight back.
        return this.block.invoke();
    }
}
