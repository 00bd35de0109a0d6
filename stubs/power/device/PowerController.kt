// Stand-in for the reporting SDK's power-state follower (reporting, family 6): woken, put to sleep and stopped.
package power.device

/**
 * A part of the SDK that follows its power state: woken, put to sleep and stopped
 * (power.control's WakeAction, SleepAction and StopAction call these on each one).
 */
interface PowerController {
    fun wake()

    fun sleep()

    fun stop()
}
