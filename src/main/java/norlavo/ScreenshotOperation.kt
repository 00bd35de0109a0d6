/*
 * A Selector whose mode is fixed by the constructor. Mode 2 turns names into SessionDirectory
 * objects under an input directory and passes them to another ScreenshotOperation; mode 1 runs two
 * selectors over the directories and returns their session ids; mode 0 writes one screenshot's
 * bitmap into the session's screenshots folder.
 */
package norlavo

import android.net.Uri
import app.files.CacheFile
import app.files.FileTask
import app.files.Selector
import app.json.JsonFields
import app.work2.CommonUtils
import app.work2.TaskHandler
import monitoring.SRProcessingException
import screenshots.Screenshot
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import sync2.SyncRequestException

class ScreenshotOperation : Selector {
    // Chosen by the constructor: 0 stores one screenshot, 1 processes session directories, 2 builds them
    private val step: Int
    /**
     * invoke casts first and second by step, so each constructor must keep its pairing.
     */
    private val first: Any
    private val second: Any

    constructor(compressor: Selector, screenshotZipper: Selector) {
        step = 1
        first = compressor
        second = screenshotZipper
    }

    constructor(uris: ArrayList<String>, operation: ScreenshotOperation) {
        step = 2
        first = uris
        second = operation
    }

    constructor(screenshot: Screenshot, compressor: TaskHandler) {
        step = 0
        first = screenshot
        second = compressor
    }

    /**
     * Default form is mode 1 with JsonFields.defaultSelector first and FileTask(4) second.
     */
    constructor() : this(
        compressor = JsonFields.defaultSelector,
        screenshotZipper = FileTask(4),
    )

    override fun invoke(input: Any?): Any = when (step) {
        0 -> {
            val sessionDir = (input as SessionDirectory).sessionDir
            val screenshotDir = CacheFile(sessionDir, "screenshots")
            val screenshot = first as Screenshot
            val file = File(screenshotDir, screenshot.fileName)
            // Any failure in this block is rethrown wrapped as SRProcessingException(3, cause).
            runCatching {
                val parentFile = file.parentFile
                if (parentFile != null) {
                    if (!parentFile.exists()) {
                        CommonUtils.makeDirectories(parentFile)
                    }
                    // Rechecked after makeDirectories; a still-missing folder is reported with
                    // code 7.
                    if (!parentFile.exists()) {
                        throw SyncRequestException(parentFile.toString(), 7)
                    }
                }
                // If bitmap is already null nothing is written, but FileOutputStream still creates
                // an empty file, so the later check passes and the result is 0.
                BufferedOutputStream(FileOutputStream(file)).use { stream ->
                    screenshot.bitmap?.let { bmp ->
                        val compressed = runCatching { (second as TaskHandler).compressBitmap(bmp, stream) }
                        // A failed compression deletes the partial file before getOrThrow rethrows
                        // the error.
                        if (compressed.isFailure) {
                            CommonUtils.deleteFile(file)
                        }
                        compressed.getOrThrow()
                    }
                }
                // Drops the bitmap reference only after a successful write.
                screenshot.bitmap = null
                if (!file.exists()) {
                    throw SyncRequestException(file.toString(), 6)
                }
                val uri = Uri.fromFile(file)
                uri.path
                // The file length in bytes is the block's value and the method's result.
                file.length()
            }.getOrElse { cause ->
                throw SRProcessingException(3, cause)
            }
        }
        1 -> {
            val items = input as List<SessionDirectory>
            // Every directory goes through first before any goes through second.
            items.forEach { (first as Selector).invoke(it) }
            items.forEach { (second as Selector).invoke(it) }
            val result = items.map { it.sessionId }
            result
        }
        else -> {
            val crossPlatformLogsDir = input as File
            val uriList = first as List<String>
            // For example, names a and b under directory D give SessionDirectory(D, a) and
            // SessionDirectory(D, b).
            val dirs = uriList.map { SessionDirectory(crossPlatformLogsDir, it) }
            (second as Selector).invoke(dirs)
        }
    }
}
