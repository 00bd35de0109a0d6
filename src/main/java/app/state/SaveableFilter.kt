/*
 * Accepts any value when the registry has no requirements; otherwise defers to their canSave.
 */
package app.state

class SaveableFilter(@JvmField val registry: SaverRegistry) : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean {
        val requirements = registry.requirements
        return requirements?.canSave(it) ?: true
    }
}
