/*
 * Gzip-compresses a session directory's logs file into its compressed logs file, creating the
 * parent directories and target file as needed, then deletes the uncompressed logs file; any
 * failure along the way is rethrown as SRProcessingException with code 0.
 */
package app.hub

import app.files.Operation
import app.work2.createFile
import app.work2.deleteFile
import app.work2.makeDirectories
import app.work2.takeIfExists
import monitoring.SRProcessingException
import norlavo.SessionDirectory
import sync2.SyncRequestException
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream

/**
 * Operation used by the Hub to compress the logs file of a session directory into its
 * compressed logs file, deleting the original logs file afterwards.
 */
internal class LogCompressor : Operation<SessionDirectory, Unit> {
    override fun invoke(directory: SessionDirectory) {
        runCatching {
            val logFile = directory.logsFile
            if (logFile.exists()) {
                logFile.inputStream().use { inputStream ->
                    val outputFile = directory.compressedLogsFile
                    outputFile.parentFile?.apply {
                        if (!exists()) {
                            makeDirectories()
                        }
                    }
                    if (!outputFile.exists()) {
                        outputFile.createFile()
                    }
                    // If the target still does not exist after creation, a SyncRequestException
                    // with the path and code 6 stops compression.
                    val compressedFile = outputFile.takeIfExists()
                        ?: throw SyncRequestException(directory.compressedLogsFile.toString(), 6)
                    // The output stream is opened without append, so earlier compressed content is
                    // replaced; closing it through use writes the gzip trailer.
                    GZIPOutputStream(FileOutputStream(compressedFile)).use { inputStream.copyTo(it, 1024) }
                }
            }

            // Deletion happens only after the input stream above is closed.
            val inputLogsFile = directory.logsFile
            if (inputLogsFile.exists()) {
                inputLogsFile.deleteFile()
            }
        }.getOrElse {
            throw SRProcessingException(0, it)
        }
    }
}
