/*
 * Returns the negation of store.roundToPxFloat(40f) for every input, whatever kind or p1 is.
 */
package app.lambda

import ui.unit.DensityConverter

class NegatedLimitFunction(
    private val store: DensityConverter,
    private val kind: Int
) : (Int) -> Int {
    override fun invoke(p1: Int): Int =
        when (kind) {
            1 -> -store.roundToPxFloat(40f)
            else -> -store.roundToPxFloat(40f)
        }
}
