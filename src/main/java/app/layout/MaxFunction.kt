/*
 * Returns the larger of two Int values as a stateless function object.
 */
package app.layout

object MaxFunction : Function2<Int, Int, Int> {

    override fun invoke(p1: Int, p2: Int): Int {
        return maxOf(p1, p2)
    }
}
