/*
 * Keeps only session pairs whose second value, a nullable Long, is null.
 */
package anr.detection

object SessionFilterPredicate : (Pair<*, Long?>) -> Boolean {
    override fun invoke(session: Pair<*, Long?>): Boolean {
        return session.second == null
    }
}
