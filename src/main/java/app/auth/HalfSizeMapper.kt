/*
 * Truncates the number to Int, then halves it, so 7.9 gives 3.
 */
package app.auth

object HalfSizeMapper : (Number) -> Int {
    override fun invoke(p1: Number): Int {
        return p1.toInt().div(
            other = 2
        )
    }
}
