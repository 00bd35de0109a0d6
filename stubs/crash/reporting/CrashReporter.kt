// Stand-in for the reporting SDK's crash directory keeper (crash.reporting.CrashReporter): the
// folder that holds one sub-folder per session's crash files ("<files>/instabug/crashes"), the name
// of the current session's folder, and the watchers that must all consent before the other
// sessions' folders are cleaned. Its tasks (CrashLoadTask, WatcherUpdateTask) run on the executor
// it is given.
package crash.reporting

import app.core2.Instabug
import com.instabug.commons.caching.SessionCacheDirectory
import java.io.File
import java.util.concurrent.Executor

class CrashReporter(@JvmField val executor: Executor) : SessionCacheDirectory {
    /** The current session's folder name (null before a session starts). */
    @JvmField
    var name: String? = null

    /** The crashes folder, or null while the SDK has no context. */
    @JvmField
    val directory: Lazy<File?> = lazy {
        Instabug.getContext()?.let { File(File(it.filesDir, "instabug"), "crashes") }
    }

    /** Watcher id to whether it consented to cleaning the other sessions' folders. */
    @JvmField
    val watchers: MutableMap<Int, Boolean> = LinkedHashMap()

    fun getFileDirectory(): File? = directory.value

    /** The current session's folder under the crashes folder (null while no session runs or with no context). */
    override fun getCurrentSessionDirectory(): File? {
        val sessionName = name ?: return null
        val crashes = directory.value ?: return null
        return loadCrash(crashes, sessionName)
    }

    /** Once every watcher consented, the other sessions' folders are deleted and the consents reset. */
    fun onWatchersChanged() {
        if (watchers.values.any { !it }) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        (CrashLoadTask(this, 1).call() as List<File>).forEach { it.deleteRecursively() }
        watchers.keys.forEach { watchers[it] = false }
    }

    companion object {
        /** The named session's folder under the crashes folder. */
        @JvmStatic
        fun loadCrash(directory: File, name: String): File = File(directory, name)

        /** The session folders among the given files. */
        @JvmStatic
        fun loadCrashes(files: List<File>): List<File> = files.filter { it.isDirectory }
    }
}
