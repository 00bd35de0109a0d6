package eventbus

import app.registry.EventHandler
import app.text.Outlines
import kotlin.jvm.internal.Lambda

/**
 * The event bus's delivery actions, moved out of the merged SettingsActionLambda (same case
 * numbers): 6 hands the event to its handler, 7 fails for a throwable handler that is missing.
 */
class EventDeliveryLambda(val caseIndex: Int, val capturedFirst: Any?, val capturedSecond: Any?) : Lambda<Any?>(0), () -> Any? {
    fun runCase() {
        val index = caseIndex
        val second = capturedSecond
        val first = capturedFirst
        when (index) {
            6 -> {
                (first as EventHandler).handle(second)
                return
            }
            7 -> {
                // This branch never returns normally: if fail returns, the NullPointerException
                // below is thrown.
                Outlines.fail(first)
                throw NullPointerException()
            }
        }
    }

    override fun invoke(): Any? {
        runCase()
        return Unit
    }
}
