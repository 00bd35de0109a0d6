/*
 * Same steps as ShareArgDefault: b(i4.k0_2.j), then a.a = false.
 */
package app.auth

object ShareArgDefault3 : (i4.g_2) -> Unit {
    override fun invoke(p1: i4.g_2) {
        p1.b(i4.k0_2.j)
        p1.a.a = false
    }
}
