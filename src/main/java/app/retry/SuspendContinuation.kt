package app.retry

import app.compose.shared.DairyHelpers

/** Continuation of [DairyHelpers.animateBy]; resuming re-enters it with the stored state. */
class SuspendContinuation : iq.c_2 {
    protected constructor() : super(null)

    var valueRef: kotlin.jvm.internal.w_2? = null
    var result: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit while keeping the lower label bits. Label 1 becomes 0x80000001.
        labelBits = labelBits or Int.MIN_VALUE
        return DairyHelpers.animateBy(null, 0.0f, this)
    }
}
