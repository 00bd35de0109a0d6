/*
 * Deferred action that edits the Dispatcher's target map for one EventHandler key when invoked.
 */
package app.registry

import eventbus.Dispatcher
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda

// Mode 0 removes the handler's listener; any other mode registers one if none is present.
internal class RegistryUpdateAction(
    private val registry: Dispatcher,
    private val key: EventHandler,
    private val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> (registry.target as ConcurrentHashMap<Any, Any>).remove(key)
            else -> {
                // The existing listener is kept, so a repeated invocation that finds an entry
                // leaves it and creates no second RegistryListener for the key.
                if ((registry.target as ConcurrentHashMap<Any, Any>)[key] == null) {
                    (registry.target as ConcurrentHashMap<Any, Any>)[key] = RegistryListener(registry, key)
                }
            }
        }
    }
}
