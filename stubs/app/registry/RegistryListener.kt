// Stand-in for the reporting SDK's event registration (app.registry.RegistryListener): the handle
// an event handler gets when it subscribes to a dispatcher; disposing it takes the handler off.
package app.registry

import eventbus.Dispatcher

class RegistryListener(private val registry: Dispatcher, private val key: EventHandler) : Disposable {
    override fun dispose() {
        RegistryUpdateAction(registry, key, 0).invoke()
    }
}
