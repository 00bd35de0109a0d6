/*
 * Fixed builder setup ending in a(-1); -1 is also navArgIndex's fallback when the argument is
 * absent.
 */
package app.treatment.sync

object NavArgIndexDefault : (i4.g_2) -> Unit {
    override fun invoke(builder: i4.g_2) {
        builder.b(i4.k0_2.b)
        builder.a(-1)
    }
}
