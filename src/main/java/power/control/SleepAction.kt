/*
 * Function object that puts the given controller to sleep by calling its sleep method.
 */
package power.control

import power.device.PowerController

internal object SleepAction : (PowerController) -> Unit {
    override fun invoke(controller: PowerController) {
        controller.sleep()
    }
}
