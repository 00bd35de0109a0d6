package dependencies

import app.executor.OrderedExecutor
import app.files.Selector
import cytelin.NorlaVoConfig
import norlavo.BooleanCallback
import norlavo.NorlaVoMetadataStore
import norlavo.ReadyForSyncHandler
import norlavo.SessionDirManager
import norlavo.SessionLimits
import norlavo.SessionSyncManager

/** What the session replay handler works with (norlavo.di.ReplayDependencies gives them). */
interface Dependencies {
    val readyForSyncHandler: ReadyForSyncHandler
    val directoryManager: SessionDirManager
    val sessionSyncManager: SessionSyncManager
    val sessionLimits: SessionLimits
    val eventExecutor: OrderedExecutor
    val metadataStore: NorlaVoMetadataStore
    /** Run on each old session's folder when the old sessions are finalized. */
    val oldSessionsCleaner: Selector
    val configurations: NorlaVoConfig
    /** Told whether replay capture is on. */
    val captureController: BooleanCallback
}
