/*
 * Returns the smaller of two Int values as a stateless function object.
 */
package app.layout

object MinFunction : Function2<Int, Int, Int> {

    override fun invoke(p1: Int, p2: Int): Int {
        return minOf(p1, p2)
    }
}
