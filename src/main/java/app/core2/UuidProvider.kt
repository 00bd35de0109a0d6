/*
 * Returns a new random UUID as a string on every call.
 */
package app.core2

object UuidProvider : () -> Any? {
    override fun invoke(): Any? = java.util.UUID.randomUUID().toString()
}
