package norlavo.di

import app.di.InstabugHelpers
import monitoring.MonitoringController
import norlavo.LogStore
import norlavo.LogStoreListener
import norlavo.NorlaVoHandler

/**
 * The session replay's single parts: its monitor, its handler and the listener that hands each
 * replay log to the handler's log store (made on first use).
 */
object PendingLogWriterProvider {
    @JvmField
    val monitor = MonitoringController(InstabugHelpers.getOrderedExecutor())

    @JvmField
    val lazyWriter: Lazy<NorlaVoHandler> = lazy { NorlaVoHandler(ReplayDependencies()) }

    /** The log store works on the handler's session: its event executor, folders and limits. */
    @JvmField
    val logListener: Lazy<LogStoreListener> = lazy {
        val handler = lazyWriter.value
        LogStoreListener(LogStore(handler.eventExecutor, handler.directoryManager, handler.sessionLimits, monitor.logger))
    }
}
