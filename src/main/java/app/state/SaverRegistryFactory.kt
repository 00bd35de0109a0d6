package app.state

/**
 * Creates a SaverRegistry backed by an empty map.
 */

object SaverRegistryFactory : () -> SaverRegistry {
    override fun invoke(): SaverRegistry {
        // Each call gets its own map, so registries never share entries.
        return SaverRegistry(mutableMapOf())
    }
}
