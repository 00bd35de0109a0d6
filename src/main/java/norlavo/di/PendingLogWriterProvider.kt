package norlavo.di

import app.di.InstabugHelpers
import monitoring.MonitoringController
import norlavo.NorlaVoHandler

/** The session replay's single parts: its monitor and its handler (made on first use). */
object PendingLogWriterProvider {
    @JvmField
    val monitor = MonitoringController(InstabugHelpers.getOrderedExecutor())

    @JvmField
    val lazyWriter: Lazy<NorlaVoHandler> = lazy { NorlaVoHandler(ReplayDependencies()) }
}
