/*
 * Function object that wakes the given controller by calling its wake method.
 */
package power.control

import power.device.PowerController

internal object WakeAction : (PowerController) -> Unit {
    override fun invoke(controller: PowerController) {
        controller.wake()
    }
}
