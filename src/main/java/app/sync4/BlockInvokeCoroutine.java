/*
 * Runs a stored no-argument block as a coroutine body. Whatever the block returns is thrown away,
 * and the body yields cq.n_2.a instead.
 */
package app.sync4;

public final class BlockInvokeCoroutine extends iq.h_2 implements oq.e_2 {

    public final oq.a_2 block;

    public BlockInvokeCoroutine(oq.a_2 function0, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.block = function0;
    }

    /**
     * Builds a new instance around the same block and ignores the value argument.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new BlockInvokeCoroutine(this.block, completion);
    }

    /**
     * Each call first makes a fresh instance through create and runs that instance, passing
     * cq.n_2.a as the resume value, so the receiver itself is never run.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return ((BlockInvokeCoroutine) create(p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0($result);

        // The block's return value is dropped here, whereas ReturnBlockResultCoroutine hands it
        // back.
        this.block.invoke();
        return cq.n_2.a;
    }
}
