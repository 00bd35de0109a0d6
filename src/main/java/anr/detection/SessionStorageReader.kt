/*
 * Holds what is needed to read cached crash sessions: the cache directory, an optional session
 * filter, the repro screenshots directory and the ANR V2 configuration. Its companion reads one
 * session's serialized CrashMetadata from disk. It uses the primary snapshot file if that exists,
 * otherwise the backup, and returns null when neither exists.
 */
package anr.detection

import com.instabug.commons.caching.SessionCacheDirectory
import core.SessionFileFilter
import core.SessionFilter
import logging.Logs
import app.core3.CrashMetadata
import sdk.ScreenshotsDirectory
import bugreport.BugReportStore as SessionFiles
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

/**
 * Reads the cached sessions.
 *
 * @property cacheDirectory the crashes' cache directory
 * @property reproScreenshotsDir the repro screenshots directory
 */
class SessionStorageReader(
    crashesCacheDir: SessionCacheDirectory,
    sessionFileFilter: SessionFileFilter?,
    reproScreenshotsDir: ScreenshotsDirectory,
    configurationsProvider: AnrV2ConfigurationsProvider,
) {

    val cacheDirectory: SessionCacheDirectory = crashesCacheDir
    val sessionFileFilter: SessionFilter? = sessionFileFilter

    val reproScreenshotsDir: ScreenshotsDirectory = reproScreenshotsDir
    val configurationsProvider: AnrV2ConfigurationsProvider = configurationsProvider

    companion object {
        /**
         * Reads the serialized session state, preferring the primary state file over the fallback one.
         */
        fun readSerializedSession(sessionDirectory: File): CrashMetadata? {
            // Example: with no primary but a backup present, the backup is read; with both
            // present, the backup is never touched.
            val sessionStateFile = SessionFiles.getSnapshotFile(sessionDirectory)
                .takeIf { path -> path.exists() } ?: SessionFiles.getBackupSnapshotFile(sessionDirectory)
                .takeIf { path -> path.exists() }

            return sessionStateFile?.let { stateFile ->
                Logs.getOrReportError(
                    runCatching {
                        // use closes the stream even when reading fails, and as? turns an object
                        // of any other type into null instead of throwing. runCatching captures
                        // I/O or deserialization exceptions as a failed Result for
                        // Logs.getOrReportError.
                        ObjectInputStream(FileInputStream(stateFile)).use { stream ->
                            stream.readObject() as? CrashMetadata
                        }
                    },
                    null,
                    "Error while reading serialized file.",
                    false,
                )
            }
        }
    }
}
