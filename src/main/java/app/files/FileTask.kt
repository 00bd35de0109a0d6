/*
 * Runs one file-system job per instance, picked by kind and applied to the input passed to invoke,
 * which casts it unchecked to the type that kind expects. Directory kinds go through
 * runDirectoryOperation, which reports failures instead of throwing. Kind 3 folds over session
 * directories to a byte total. Kind 4 zips a session's loose screenshots with zipFiles and then
 * deletes them, and any other kind only builds a path.
 */
package app.files

import app.work2.createFile
import app.work2.deleteDirectory
import app.work2.makeDirectories
import app.work2.makeDirectory
import app.work2.takeIfExists
import app.work2.takeIfNotExists
import logging.SdkLog
import monitoring.MonitoringFile
import monitoring.SRProcessingException
import norlavo.SessionDirectory
import sync2.SyncRequestException
import util.ResultReporter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * File operations selected by [kind]: 0 deletes a directory, 1 makes a directory,
 * 2 makes a directory with ancestors, 3 sums session sizes, 4 zips session screenshots,
 * anything else resolves the analytics file.
 */
class FileTask(
    val kind: Int,
) : Operation<Any, Any> {

    /**
     * Kind 2 and any value other than 0 or 1 take the ancestor branch. Exceptions are caught and
     * reported, never rethrown.
     */
    fun runDirectoryOperation(input: CacheFile) {
        when (kind) {
            0 -> {
                val result = runCatching {
                    SdkLog.debug("[File Op] Deleting directory $input")
                    // Null means nothing is at the path, so deletion is skipped and logged, making
                    // repeated deletes harmless.
                    val directory = input.takeIfExists() as CacheFile?
                    if (directory != null) {
                        directory.deleteDirectory()
                    } else {
                        SdkLog.debugWithTag("[File Op] Directory doesn't exist (already deleted)", "IBG-Core")
                        Unit
                    }
                }
                ResultReporter.reportIfFailure(result, SdkLog.errorMessage("[File Op] Error while deleting directory."))
            }
            1 -> {
                val result = runCatching {
                    SdkLog.debug("[File Op] Making directory $input.")
                    // Null means the path already exists, so nothing is created; the ancestor
                    // branch checks the same way.
                    val directory = input.takeIfNotExists() as CacheFile?
                    if (directory != null) {
                        directory.makeDirectory()
                    } else {
                        SdkLog.debugWithTag("[File Op] Directory already exists.", "IBG-Core")
                        Unit
                    }
                }
                ResultReporter.reportIfFailure(result, SdkLog.errorMessage("[File Op] Error while making directory."))
            }
            else -> {
                val result = runCatching {
                    SdkLog.debug("[File Op] Making directory $input with ancestors.")
                    val directory = input.takeIfNotExists() as CacheFile?
                    if (directory != null) {
                        directory.makeDirectories()
                    } else {
                        SdkLog.debugWithTag("[File Op] Directory already exists.", "IBG-Core")
                        Unit
                    }
                }
                ResultReporter.reportIfFailure(result, SdkLog.errorMessage("[File Op] Error while making directory with ancestors."))
            }
        }
    }

    /**
     * Returns Unit for kinds 0 to 2 and 4, a Long for 3, and a File otherwise.
     */
    override fun invoke(input: Any): Any {
        when (kind) {
            0, 1, 2 -> {
                runDirectoryOperation(input as CacheFile)
                return Unit
            }
            // Logs count as logsFile's length, else crossPlatformLogsFile's, else 0; screenshots
            // count as the summed folder entries, else the zip's length. Example: 100-byte logs
            // plus 20- and 30-byte screenshots give 150, and any zip is ignored; an empty list
            // gives 0.
            3 -> {
                // Total size of logs and screenshots over all sessions
                @Suppress("UNCHECKED_CAST")
                return (input as List<SessionDirectory>).fold(0L) { acc, element ->
                    val logsSize: Long = element.logsFile.takeIf { it.exists() }?.length()
                        ?: (element.crossPlatformLogsFile.takeIf { it.exists() }?.length() ?: 0L)
                    // If listFiles returns null on an existing folder, the chain turns null and
                    // the zip length is used.
                    val screenshotsSize: Long = CacheFile(element.sessionDir, "screenshots").takeIf { it.exists() }
                        ?.listFiles()?.fold(0L) { size, file -> file.length() + size }
                        ?: (element.screenshotsZipFile.takeIf { it.exists() }?.length() ?: 0L)
                    logsSize + screenshotsSize + acc
                }
            }
            4 -> {
                val sessionDirectory = input as SessionDirectory
                val outcome = kotlin.runCatching {
                    val files = CacheFile(sessionDirectory.sessionDir, "screenshots").listFiles()
                    if (files != null) {
                        // Only plain files are zipped; a null listing or no files leaves the
                        // folder untouched.
                        val screenshots = files.filterTo(ArrayList()) { !it.isDirectory }.takeIf { it.isNotEmpty() }
                        if (screenshots != null) {
                            zipFiles(sessionDirectory.screenshotsZipFile, screenshots)
                            // Runs only after zipFiles returns, so a failed zip keeps the
                            // originals.
                            CacheFile(sessionDirectory.sessionDir, "screenshots").deleteRecursively()
                        }
                    }
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    // Failures from listing, zipping or deleting reach the caller wrapped, with
                    // the original as cause.
                    throw SRProcessingException(5, error)
                }
                outcome.getOrThrow()
                return Unit
            }
            else -> {
                val monitoringFile = input as MonitoringFile
                return File(monitoringFile, "analytics.txt")
            }
        }
    }

    companion object {
        @JvmStatic
        fun zipFiles(zipFile: File, files: ArrayList<File>) {
            // The parent and an empty target are prepared first; if the file still is not found,
            // SyncRequestException names the path.
            val zipFileParent = zipFile.parentFile
            if (zipFileParent != null && !zipFileParent.exists()) {
                zipFileParent.makeDirectories()
            }
            if (!zipFile.exists()) {
                zipFile.createFile()
            }
            val existingZipFile = zipFile.takeIfExists()
                ?: throw SyncRequestException(zipFile.toString(), 6)
            // Opening truncates any earlier zip contents; entries take bare file names, are copied
            // through a 1024-byte buffer, and use closes the zip stream even on failure.
            ZipOutputStream(FileOutputStream(existingZipFile)).use { zipOutput ->
                for (file in files) {
                    val fis = FileInputStream(file)
                    zipOutput.putNextEntry(ZipEntry(file.name))
                    fis.use { it.copyTo(zipOutput, 1024) }
                }
            }
        }
    }
}
