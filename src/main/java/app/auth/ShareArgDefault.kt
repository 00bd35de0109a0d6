/*
 * On the receiver, calls b with i4.k0_2.j, then sets a.a to false.
 */
package app.auth

object ShareArgDefault : (i4.g_2) -> Unit {
    override fun invoke(p1: i4.g_2) {
        p1.b(i4.k0_2.j)
        p1.a.a = false
    }
}
