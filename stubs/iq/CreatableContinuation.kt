// Stand-in for kotlin-stdlib's kotlin.coroutines.jvm.internal.BaseContinuationImpl (its create member) under
// the made-up name iq.CreatableContinuation: a suspend block that makes its own continuation for a receiver.
package iq

import kotlin.coroutines.Continuation

abstract class CreatableContinuation {
    /** The continuation that runs this block on receiver and hands its result to completion. */
    abstract fun create(receiver: Any?, completion: Continuation<Any?>): Continuation<Any?>
}
