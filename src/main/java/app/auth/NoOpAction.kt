/*
 * A function object with no arguments whose invoke does nothing and returns Unit.
 */
package app.auth

object NoOpAction : Function0<Unit>{
    override fun invoke() {
        return
    }

}
