/*
 * Supplies a new ComponentRegistry on every invocation, as a no-argument factory function.
 */
package power.control

import app.registry.ComponentRegistry

internal object SessionFactory : () -> ComponentRegistry {

    override fun invoke(): ComponentRegistry {
        return ComponentRegistry()
    }
}
