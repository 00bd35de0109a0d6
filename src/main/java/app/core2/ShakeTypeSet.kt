/*
 * Returns a new set of the codes 1, 2 and 4 each call.
 */
package app.core2

object ShakeTypeSet : () -> Any? {
    override fun invoke() = setOf<Int>(
        1,
        2,
        4
    )
}
