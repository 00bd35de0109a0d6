/*
 * Returns true only when scrollState.i() exceeds threshold; an equal value gives false.
 */
package app.customproduct.ui

import app.core.o0_2

class ScrollThresholdLambda(
    private val scrollState: o0_2,
    private val threshold: Float,
    private val actionType: Int,
) : Function0<Boolean> {
    override fun invoke(): Boolean = scrollState.i() > threshold
}
