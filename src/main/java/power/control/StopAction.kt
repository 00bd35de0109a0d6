/*
 * Function object that stops the given controller by calling its stop method.
 */
package power.control

import power.device.PowerController

internal object StopAction : (PowerController) -> Unit {
    override fun invoke(controller: PowerController) {
        controller.stop()
    }
}
