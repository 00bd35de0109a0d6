/*
 * Like ShareArgDefault, but it also calls a("true") as the last step.
 */
package app.auth

object ShareArgDefault4 : (i4.g_2) -> Unit {
    override fun invoke(p1: i4.g_2) {
        p1.b(i4.k0_2.j)
        p1.a.a = false
        p1.a("true")
    }
}
