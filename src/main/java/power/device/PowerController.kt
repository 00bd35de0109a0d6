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
