/*
 * An options block for navigation calls that sets the receiver's b field to true.
 */
package app.auth

object SingleTopNavOptions : Function1<i4.d0_2, Unit> {
    override fun invoke(p1: i4.d0_2) {
        p1.b = true
    }
}
