// Stand-in for the shrunk name iq.c_2: kotlin-stdlib's kotlin.coroutines.jvm.internal.ContinuationImpl
// (the continuation of a suspend function's state machine). It extends the served class and is a
// gq.d_2, so it passes wherever the shrunk continuation type is asked for.
package iq;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements gq.d_2<Object> {

    protected c_2(Continuation<Object> completion) {
        super(completion);
    }
}
