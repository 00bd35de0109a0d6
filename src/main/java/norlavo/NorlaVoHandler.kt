/*
 * Handles session-replay lifecycle events and feature-configuration changes, sharing the
 * `configurations`, monitor, directory manager and metadata store across all of them. Incoming
 * events pass through `onEvent` to `dispatchEvent`, which wraps them in an `ErrorRunnable` and
 * submits them to `eventExecutor` under the key "SR-ordered-exec". Session-end work is submitted
 * under that same key. The companion functions re-apply configuration to `configUpdater` and the
 * monitor. When replay is unavailable, they wipe stored sessions; otherwise they start a session
 * if none is running. `startSession` records the new session as RUNNING, marks other leftover
 * running sessions OFFLINE and then triggers syncing. `replayEnabled` and `pendingLogsFuture` are
 * mutable state that the companion functions read and write.
 */
package norlavo

import config.SafeFlag
import coordination.SdkCoordinator
import preferences.LazyContext
import preferences.UiConfig
import database.ContentValuesBuilder
import database.query
import dependencies.Dependencies
import norlavo.SessionDirTask
import app.hub.BatchFileOperation
import app.registry.EventHandler
import events.FeaturesFetchedEvent
import events.SessionEndedEvent
import events.SessionEvent
import events.SessionLifecycleEvent
import events.SessionStartEvent
import app.di.InstabugHelpers
import logging.log
import monitoring.ErrorEvent
import monitoring.MonitoringConfig
import norlavo.di.PendingLogWriterProvider
import results.logIfFailed
import results.orDefault
import app.work.timer.ErrorRunnable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class NorlaVoHandler(deps: Dependencies) : EventHandler {

    private val readyForSyncHandler = deps.readyForSyncHandler

    @JvmField
    val directoryManager = deps.directoryManager

    private val sessionSyncManager = deps.sessionSyncManager

    @JvmField
    val sessionLimits = deps.sessionLimits

    @JvmField
    val eventExecutor = deps.eventExecutor

    private val metadataStore = deps.metadataStore

    private val oldSessionsCleaner = deps.oldSessionsCleaner

    @JvmField
    val configurations = deps.configurations

    private val configUpdater = InstabugHelpers.configurator

    @JvmField
    val monitor = PendingLogWriterProvider.monitor

    @JvmField
    val captureController = deps.captureController

    @JvmField
    var pendingLogsFuture: Future<*>? = null

    private var replayEnabled = false

    override fun onEvent(event: Any) {
        // The unchecked cast means any event that is not a `SessionEvent` throws
        // `ClassCastException` here, before anything is queued.
        dispatchEvent(event as SessionEvent)
    }

    fun dispatchEvent(event: SessionEvent) {
        eventExecutor.executeKeyed(
            ErrorRunnable(
                eventExecutor,
                "Failure while handling new event",
                event,
                this,
            ),
            "SR-ordered-exec",
        )
    }

    companion object {

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun processFetchedConfigs(handler: NorlaVoHandler, event: FeaturesFetchedEvent) {
            log("Features configurations fetched, processing new configurations")
            // Parsing comes first so that the flags read below, starting with network logging,
            // come from the fetched config.
            handler.configurations.parseNewConfig(event.config)
            handler.monitor.updateNetworkLogging(handler.configurations.isNetworkLoggingEnabled)
            log("== Handling feature configuration changes")
            // `LazyContext` is initialised before `UiConfig` is read. A null theme leaves the
            // current modes untouched.
            LazyContext.init()
            val theme = UiConfig.getInstance().theme
            if (theme != null) {
                handler.configurations.setModes(theme.values.toMap())
            }
            handler.configUpdater.configure(handler.configurations)
            handler.monitor.dispatchEvent(MonitoringConfig(handler.configurations, handler.replayEnabled))
            val disable = !handler.configurations.isSrAvailable()
            // The capture controller is told only whether replay is available, even though the
            // cleanup branch below also runs when `SafeFlag` is inactive.
            handler.captureController.onChanged(!disable)
            if (disable || !SafeFlag.isFeatureActive()) {
                log("== Feature is disabled, cleansing old files")
                handler.directoryManager.setCurrentSpanId(null)
                handler.sessionLimits.enabled = false
                handler.monitor.stopMonitoring()
                // A failed query or a null cursor yields an empty list and a logged message, so no
                // session is deleted.
                val sessionIds = orDefault(
                    runCatching {
                        handler.metadataStore.database.query("session_replay_metadata")
                            ?.use { NorlaVoMetadataStore.readSessions(it) }
                            ?: emptyList()
                    },
                    emptyList(),
                    "Failed to query SR sessions",
                ).map { it.uuid }
                // Each directory operation is awaited before its metadata row is deleted. A
                // failing operation throws `ExecutionException` out of this function and leaves
                // the remaining sessions untouched.
                sessionIds.forEach {
                    handler.directoryManager.submitDirTask(BatchFileOperation(it, 1))
                        .get()
                    handler.metadataStore.deleteSession(it)
                }
            } else {
                // This blocks until the directory manager answers. A non-null directory means a
                // session is already active, so no second one is started.
                val directory = handler.directoryManager.getCurrentDirectory().get()
                if (directory != null) {
                    log("== A session already running, aborting session starting attempt")
                } else {
                    // A current session whose start time is empty is treated as having no session
                    // at all.
                    val session = SdkCoordinator.currentSession?.takeUnless { it.startTime.isEmpty() }
                    if (session != null) {
                        // Microseconds are truncated to milliseconds, for example 1,500,999 µs
                        // becomes 1,500 ms.
                        val unitTimeStamp = TimeUnit.MICROSECONDS.toMillis(session.startTime.timestampMicros)
                        val sessionId = session.id
                        val partialId = session.partialId
                        handler.startSession(SessionStartEvent(partialId, unitTimeStamp, sessionId))
                    } else {
                        log("== Starting new session is not possible, v3 is not started")
                    }
                }
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun handleEvent(handler: NorlaVoHandler, event: SessionLifecycleEvent) {
            if (event is SessionStartEvent) {
                // `replayEnabled` is captured only here. Later `MonitoringConfig` dispatches reuse
                // this value until the next start event.
                handler.replayEnabled = handler.configurations.isSrAvailable()
                handler.startSession(event)
            } else if (event == SessionEndedEvent) {
                log("Running session ended, waiting on pending logs")
                // The end task is queued only after pending logs finish. A failed log write
                // surfaces as `ExecutionException`, and then the future is not cleared and no end
                // task is queued.
                handler.pendingLogsFuture?.get()
                handler.pendingLogsFuture = null
                handler.eventExecutor.executeKeyed(
                    SessionTask("Failure while ending running session", handler, 0),
                    "SR-ordered-exec",
                )
            }
        }

        @JvmStatic
        fun onReproConfigsChanged(handler: NorlaVoHandler, map: Map<String, Any?>) {
            log("Repro configurations changed, processing new configurations")
            // New modes are applied before both consumers are refreshed, so each of them sees the
            // updated map.
            handler.configurations.setModes(map)
            handler.monitor.dispatchEvent(MonitoringConfig(handler.configurations, handler.replayEnabled))
            handler.configUpdater.configure(handler.configurations)
        }
    }

    fun finalizeOldSessions() {
        // Failures are reported to the monitor and logged rather than thrown, so `startSession`
        // continues past this call.
        runCatching {
            log("== Finalizing old sessions")
            val runningSessionIds = metadataStore.getSessionsByStatus("RUNNING")
                .map { it.uuid }
            // If there is no current session, the id is null and the filter keeps every RUNNING
            // session.
            val currentSessionId = SdkCoordinator.currentSession?.id
            // Running sessions other than the current one are marked offline
            val sessions = runningSessionIds
                .filter { it != currentSessionId }
                .let { DirTaskSync(it, oldSessionsCleaner) }
                .let(directoryManager::submitDirTask)
                .get()
            // Only the ids returned by the directory task are marked OFFLINE. A null result
            // updates nothing.
            sessions?.forEach { metadataStore.updateSessionStatus(it, "OFFLINE") }
        }.onFailure { monitor.onError(ErrorEvent(2, it)) }.logIfFailed("Error finalizing old SR sessions")
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun startSession(event: SessionStartEvent) {
        log("New session is starting")
        LazyContext.init()
        val theme = UiConfig.getInstance().theme
        if (theme != null) {
            configurations.setModes(theme.values.toMap())
        }
        configUpdater.configure(configurations)
        // This returns before touching the monitor or directories, so a disabled feature leaves no
        // metadata row.
        if (!configurations.isSrAvailable()) {
            log("== Feature disabled, aborting starting process")
            return
        }
        val sessionId = event.sessionId
        monitor.startMonitoring(sessionId)
        monitor.dispatchEvent(MonitoringConfig(configurations, replayEnabled))
        directoryManager.setCurrentSpanId(sessionId)
        // The size request is issued before `resetLimits` but read after it, so the reset cannot
        // overwrite the fetched size. A null result keeps the reset value.
        val aggregateSizeFuture = directoryManager.getAggregateSize()
        sessionLimits.resetLimits()

        aggregateSizeFuture.get()?.let { sessionLimits.aggregateSize = it }
        // This divides by 1,048,576, for example 3,145,728 bytes is logged as 3MB.
        log("== Aggregate bytes count -> ${sessionLimits.aggregateSize / (1024 * 1024)}MB(s)")
        sessionLimits.enabled = true

        // This runs before the insert below, so the new session's row is never among those being
        // finalized.
        finalizeOldSessions()
        runCatching {
            val values = ContentValuesBuilder()
            values.put("suuid", sessionId, true)
            values.put("start_time", event.startTime, true)
            values.put("partial_id", event.partialId.toLong(), true)
            values.put("status", "RUNNING", true)
            metadataStore.database.insert("session_replay_metadata", values)
        }.logIfFailed("Failed to insert SR session metadata")

        // Syncing is triggered only after the new session's row has been attempted, whether or not
        // the insert succeeded.
        readyForSyncHandler.syncOfflineSessions(false)
        sessionSyncManager.doWork()
    }
}
