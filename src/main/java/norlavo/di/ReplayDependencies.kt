package norlavo.di

import app.database.SqlStore
import app.executor.OrderedExecutor
import app.files.Selector
import com.instabug.library.networkv2.NetworkManager
import cytelin.NorlaVoConfig
import dependencies.Dependencies
import norlavo.BooleanCallback
import norlavo.CallbackList
import norlavo.NorlaVoMetadataStore
import norlavo.ReadyForSyncHandler
import norlavo.SessionDirManager
import norlavo.SessionLimits
import norlavo.SessionSyncManager
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The session replay handler's parts, over the SDK's database, cache folder and server. */
class ReplayDependencies : Dependencies {
    override val configurations = NorlaVoConfig()
    // The event tasks wait on the folder tasks: each runs on its own thread.
    override val eventExecutor = serialExecutor()
    override val directoryManager = SessionDirManager(serialExecutor())
    override val metadataStore = NorlaVoMetadataStore(SqlStore.getInstance())
    override val readyForSyncHandler = ReadyForSyncHandler(configurations, metadataStore)
    override val sessionLimits = SessionLimits(configurations)
    override val sessionSyncManager = SessionSyncManager(NetworkManager(), metadataStore, directoryManager, configurations)

    /** An old session's folder that holds nothing is removed. */
    override val oldSessionsCleaner = Selector { folder -> (folder as File).delete() }
    override val captureController: BooleanCallback = CallbackList()

    private fun serialExecutor() = OrderedExecutor(ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, LinkedBlockingQueue()))
}
