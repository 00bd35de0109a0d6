/*
 * Same fixed builder setup as NavArgIndexDefault: b with i4.k0_2.b, then a with -1.
 */
package app.treatment.sync

object NavArgIntDefault : (i4.g_2) -> Unit {
    override fun invoke(builder: i4.g_2) {
        builder.b(i4.k0_2.b)
        builder.a(-1)
    }
}
