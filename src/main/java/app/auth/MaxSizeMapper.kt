/*
 * Ignores its input and returns 20 for any number passed.
 */
package app.auth

object MaxSizeMapper : (Number) -> Int {
    override fun invoke(p1: Number): Int {
        return 20
    }
}
