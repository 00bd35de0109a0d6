/*
 * Maps each Int in the set held by DefaultStyles.primary to a weight: 1 and 4 give 3, 2 gives 1,
 * anything else 0.
 */
package app.core2

object ShakeTypeMap : Function0<Map<Int,Int>> {
    override fun invoke(): Map<Int,Int> {
        @Suppress("UNCHECKED_CAST")
        val value = app.core2.DefaultStyles.primary.value as Set<Int>
        return value.associateWith {
            when (it) {
                1 -> 3
                2 -> 1
                4 -> 3
                else -> 0
            }
        }
    }
}
