package app.hub

import app.files.CacheFile
import app.files.FileSelector
import app.files.FileSelectorFunction
import app.files.FileTask
import app.files.JsonWritable
import app.files.Operation
import app.files.Selector
import app.files.SelectorInput
import app.logging.IBGLogger
import app.text.LogMessage
import app.util.getOrLogError
import app.util.logIfFailed
import app.work2.takeIfExists
import com.instabug.library.util.TimeUtils
import monitoring.SessionAnalytics
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

/**
 * Pair
 * Internal holder for storing a selector and an operation to execute on the result of the
 * selector call.
 *
 * @param spanSelector selector that gives you the span directory, used later on by said operation
 * @param operation operation to use on the selected span directory
 */
internal class FileLogOperation(
    private val spanSelector: Selector,
    private val operation: Operation<CacheFile, *>
) : Operation<SelectorInput, Any?> {
    /**
     * Operates on the span directory selected from [input] and returns the [operation] result,
     * or null if nothing was selected or the operation failed.
     */
    override fun invoke(input: SelectorInput): Any? {
        return runCatching {
            IBGLogger.d("[File Op] Operating on a span from parent $input")
            val selectedSpanDir = spanSelector(input)
            selectedSpanDir?.let {
                IBGLogger.v("[File Op] Selected span directory $it for operations")
                operation(it)
            } ?: run {
                // Also reached when the operation itself returns null, because the elvis covers
                // both cases.
                IBGLogger.w("[File Op] Span selector produced null or operation result is null", "IBG-Core")
                null
            }
        }.getOrLogError(null, IBGLogger.formatMessage("[File Op] Error while operating on span"))
    }
}

/**
 * JsonWritable Operation
 * Pair of a file selector and an operation
 *
 * @param selector typically a selector that gives you a file, used later on by said operation
 * @param operand operation to use on your file/input directory
 *
 * @see JsonWritable
 */
internal class FileOperation<T>(
    private val selector: FileTask,
    private val operand: JsonWritable<T>
) : Operation<CacheFile, T> {
    /**
     * Selects a file in the input directory, writes each of its JSON lines into the [operand]
     * and returns the [operand] data.
     *
     * @see JsonWritable
     */
    override fun invoke(input: CacheFile): T {
        // Read before any lines are written, and returned if reading fails.
        val defaultData = operand.data
        return runCatching {
            IBGLogger.d("[File Op] Reading JSON from file in parent directory $input")
            val selectedFile = selector(input)
            selectedFile?.let { file ->
                IBGLogger.v("[File Op] Selected $file for operations")
                file.takeIfExists()?.let {
                    it.bufferedReader().use { reader ->
                        var json = reader.readLine()
                        // Each line must be one complete JSON object. A malformed line throws,
                        // ends reading and yields the default data.
                        while (json != null) {
                            operand.writeJson(JSONObject(json))
                            json = reader.readLine()
                        }
                    }
                }
            } ?: IBGLogger.w("[File Op] Selected file for operations doesn't exist", "IBG-Core")
            // Also returned when no file was selected or it does not exist.
            operand.data
        }.getOrLogError(defaultData, IBGLogger.formatMessage("[File Op] Error while Reading JSON from file"))
    }
}

/**
 * Pair related to a list of spans and an operation.
 *
 * @param spansSelector a selector that gets you the list of all related spans.
 * @param operation operation to use on each of the selected spans.
 */
internal class SpanSelectorPair(
    private val spansSelector: FileSelector,
    private val operation: Operation<CacheFile, *>
) : Operation<SelectorInput, List<Any?>> {
    override fun invoke(input: SelectorInput): List<Any?> {
        return runCatching {
            IBGLogger.d("[File Op] Operating on multi spans from parent $input")
            val selectedSpans = spansSelector(input)
            IBGLogger.v("[File Op] Selected ${selectedSpans.size} spans for operations")
            // One failing operation aborts the whole map and yields an empty list, not partial
            // results.
            selectedSpans.map { operation(it) }
        }.getOrLogError(emptyList(), IBGLogger.formatMessage("[File Op] Error while operating on multi spans"))
    }
}

/**
 * Pair
 * Internal holder for storing a directory selector and an operation to execute on the result of
 * the selector call.
 *
 * @param directorySelector selector that gives you a directory, used later on by said operation
 * @param operation operation to use on the selected directory
 */
internal class DirectoryOperation(
    private val directorySelector: FileSelectorFunction,
    private val operation: Operation<CacheFile, *>
) : Operation<CacheFile, Any?> {
    /**
     * Executes [operation] using the directory produced by [directorySelector] and returns its
     * result, or null if nothing was selected or the operation failed.
     *
     * @param input the parent directory to select from.
     */
    override fun invoke(input: CacheFile): Any? {
        return runCatching {
            IBGLogger.d("[File Op] Operating on directory from parent $input")
            val res = directorySelector(input)

            res?.let { selectedDir ->
                IBGLogger.v("[File Op] Selected directory $selectedDir for operations")
                operation(selectedDir)
            } ?: run {
                // Also reached when the operation returns null.
                IBGLogger.w("[File Op] Directory selector produced null or operation result is null", "IBG-Core")
                null
            }
        }.getOrLogError(null, IBGLogger.formatMessage("[File Op] Error while operating on directory"))
    }
}

/**
 * Appends a single-line JSON representation of [log] as a new line to the file named
 * [fileName] located within the input [CacheFile] directory.
 *
 * Returns null if the file does not exist or writing failed.
 */
internal class WriteLogLineOperation(
    private val log: LogMessage,
    private val fileName: String
) : Operation<CacheFile, Unit?> {
    override fun invoke(input: CacheFile): Unit? = runCatching {
        val file = File(input, fileName)

        IBGLogger.d("[File Op] Writing hub log on file $file")
        val validFile = file.takeIfExists()
        if (validFile == null) {
            IBGLogger.w("[File Op] File to write on does not exist", "IBG-Core")
            return@runCatching null
        }
        // Append mode keeps earlier lines. The file is never created here, so a missing file gives
        // null.
        FileOutputStream(validFile, true).use { fileOutputStream ->
            val logJson = log.toBaseJson().toString()
            if (logJson != null) {
                fileOutputStream.write(logJson.toByteArray())
                // The trailing newline keeps one JSON object per line, as FileOperation reads them
                // back line by line.
                fileOutputStream.write('\n'.code)
            }
        }
    }.getOrLogError(null, "[File Op] Failed to write log on file (Hub Op).")
}

/**
 * Runs the pending batching operations of the [batcher] on the batched directory, appends
 * the [log] to the current batch file and updates the batcher's state for the next write.
 */
internal class BatchedLogOperation(
    private val log: LogMessage,
    private val batcher: LogBatcher
) : Operation<CacheFile, Unit> {
    override fun invoke(input: CacheFile) {
        runCatching {
            IBGLogger.d("[File Op] Storing on batched directory $input")
            val stored = run {
                // Any other LogBatcher implementation throws here, which is caught and logged.
                val docket = batcher as LogBatcherImpl

                // The oldest batch is dropped before a new one is created, so the count briefly
                // falls before it rises.
                val djQueue = buildList<Operation<CacheFile, *>> {
                    if (docket.shouldDropOldestBatch) add(DeleteOldestBatchFileOperation)
                    if (docket.shouldStartNewBatch) add(NewBatchOperation(docket.currentBatchName))
                }

                // A missing directory leaves every flag set, so the pending ops are retried with
                // the next log.
                val batchedFile = input.takeIfExists() ?: return@run null

                IBGLogger.v("[File Op] Executing ${djQueue.size} batching ops")
                djQueue.forEach { it(batchedFile) }

                // Flags and counts change only after every queued op ran without throwing.
                if (docket.shouldDropOldestBatch) {
                    docket.shouldDropOldestBatch = false
                    docket.batchesCount--
                }
                if (docket.shouldStartNewBatch) {
                    docket.shouldStartNewBatch = false
                    docket.batchesCount++
                    docket.logsInCurrentBatch = 0
                }

                // A failed write leaves the count unchanged, but the batching flags above are
                // already cleared.
                WriteLogLineOperation(log, "${docket.currentBatchName}.txt").invoke(batchedFile)
                    ?: return@run null

                // Worked example: a limit of 100 makes a batch full at 25 logs. Reaching 25 logs
                // in the fifth batch marks the oldest batch for dropping. A limit of 10 gives 2.5,
                // which rounds to 3. A limit of 0 or 1 gives 0, so every log starts a new batch.
                val logsCount = ++docket.logsInCurrentBatch
                val batchesCount = docket.batchesCount
                // A batch is full at a quarter of the limit; at most 5 batches are kept.
                docket.shouldDropOldestBatch = batchesCount > 5 ||
                    batchesCount == 5 &&
                    logsCount >= (docket.limitsProvider.getLimit(docket.limitType) * 0.25f).roundToInt()
                val startNewBatch = docket.logsInCurrentBatch >=
                    (docket.limitsProvider.getLimit(docket.limitType) * 0.25f).roundToInt()
                docket.shouldStartNewBatch = startNewBatch
                if (startNewBatch) {
                    // This name is used for the file NewBatchOperation creates on the next call,
                    // and for the writes after it.
                    docket.currentBatchName = TimeUtils.currentTimeMillis().toString()
                }
                Unit
            }
            if (stored == null) {
                IBGLogger.w("[File Op] Input directory does not exists or writing op yielded null", "IBG-Core")
            }
        }.logIfFailed("[File Op] Failed to store on batched directory (Hub Op).")
    }
}

/**
 * Selects a file in the input directory and overwrites it with the JSON of the [operand].
 *
 * @param selector a selector that gives you the file to overwrite.
 * @param operand source of the JSON data to write.
 */
internal class OverwriteFileOperation(
    private val selector: FileTask,
    private val operand: SessionAnalytics
) : Operation<CacheFile, Unit> {
    override fun invoke(input: CacheFile) {
        runCatching {
            IBGLogger.d("[File Op] Overwriting file in parent directory $input")
            val selectedFile = selector(input)
            // The warning is also logged when the file is missing or the JSON is null.
            selectedFile?.let { file ->
                IBGLogger.v("[File Op] Selected $file for operations")
                file.takeIfExists()?.let { validFile ->
                    validFile.outputStream().use {
                        // Opening the stream truncates the file, so a null JSON leaves it empty.
                        operand.toJson()?.toString()?.toByteArray()?.also { dataJson -> it.write(dataJson) }
                    }
                }
            } ?: IBGLogger.w("[File Op] Selected file doesn't exist", "IBG-Core")
        }.logIfFailed(IBGLogger.formatMessage("[File Op] Error while overwriting file."))
    }
}
