/*
 * Returns its argument unchanged; INSTANCE is one shared, stateless object.
 */
package adapters

class IdentityLambda : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return p1
    }

    companion object {
        val INSTANCE: IdentityLambda = IdentityLambda()
    }
}
