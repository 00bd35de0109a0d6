/*
 * Holds one file operation whose behaviour is chosen by eventType, which each typed constructor
 * sets. Each constructor also stores the matching collaborator in payload. invoke receives the
 * target and casts it to match. Types 0 and 2 take a CacheFile and hand it to processInput, which
 * either deletes a batched directory and resets a DefaultDocketItem, or creates the file a
 * FileTask selects. Type 1 parses every line of every batch file in a directory into a
 * JsonWritable and returns its data. Type 3 appends a LogEntry's JSON as one line to a session
 * directory's logs file and returns the byte count.
 */
package app.hub

import app.crashdata.EntryComparator
import app.files.CacheFile
import app.files.FileTask
import app.files.JsonWritable
import app.files.Selector
import app.logging.SdkLogger
import app.logs.LogEntry
import norlavo.SessionDirectory as LogsFileHolder
import app.work2.createFile
import app.work2.deleteDirectory
import app.work2.makeDirectories
import app.work2.takeIfExists
import app.work2.takeIfNotExists
import results.logIfFailed
import results.orDefault
import com.instabug.library.util.TimeUtils
import monitoring.SRProcessingException
import org.json.JSONException
import org.json.JSONObject
import sync2.SyncRequestException
import java.io.File
import java.io.FileOutputStream

/**
 * Private, so eventType and payload are only paired through the typed constructors below. invoke
 * casts payload by eventType, so a mismatched pair would throw ClassCastException.
 */
class BatchFileOperation2 private constructor(
  @JvmField val eventType: Int, @JvmField val payload: Any?
) : Selector {

  constructor(aggregator: JsonWritable<*>) : this(1, aggregator)
  constructor(log: LogEntry) : this(3, log)
  constructor(writer: FileTask) : this(2, writer)
  /**
   * A null docket is accepted: the directory is still deleted, but the "doesn't exists" warning is
   * then logged.
   */
  constructor(writer: DocketItem?) : this(0, writer)

  /**
   * JSONException can escape from log.toJson(), which runs outside any runCatching. Any failure
   * while appending is rethrown wrapped in SRProcessingException. The other branches catch their
   * own failures.
   */
  @Throws(JSONException::class, SRProcessingException::class)
  override fun invoke(obj: Any): Any? = when (eventType) {
    // processInput returns Unit, so invoke yields Unit for eventTypes 0 and 2.
    0 -> processInput(obj as CacheFile)

    1 -> {
      val input = obj as CacheFile
      val output = payload as JsonWritable<*>
      val result = runCatching {
        SdkLogger.debug("[File Op] Reading batched logs from directory $input")
        val batchFiles = input.takeIfExists()?.listFiles()
        SdkLogger.verbose("[File Op] Found ${batchFiles?.size ?: 0} batch files")
        batchFiles?.let { files ->
          if (files.size > 1) {
            // Files are read in the order EntryComparator(3) defines; a single file needs no
            // sorting.
            files.sortWith(EntryComparator(3))
          }
          // Each File is mapped to a reader, and use closes it even when a line fails to parse.
          files.asSequence().map(BufferedFileReaderFactory)
            .forEach { fileReader ->
              fileReader.use { reader ->
                while (true) {
                  val line = reader.readLine() ?: break
                  // Every line must be one complete JSON object; a malformed line throws, stops
                  // all further reading, and is caught by the surrounding runCatching.
                  output.writeJson(JSONObject(line))
                }
              }
            }
        } ?: SdkLogger.error("[File Op] Input director does not exist", "IBG-Core")
        // A missing directory still returns the aggregator's data, with nothing written to it.
        output.getData()
      }
      // The fallback output.getData() is evaluated after the read, so it reflects any objects
      // written before a failure.
      orDefault(result,
        output.getData(),
        "[File Op] Failed to read batched logs (Hub Op).",
      )
    }

    2 -> processInput(obj as CacheFile)

    else -> {
      val directoryPath = obj as LogsFileHolder
      val log = payload as LogEntry
      val json = log.toJson()
      // A log whose toJson() is null writes nothing, and the branch returns 0.
      var byteArray: ByteArray? = null
      if (json != null) {
        byteArray = json.toString().toByteArray(Charsets.UTF_8)
      }
      byteArray?.let { safeBytes ->
        runCatching {
          val logfile = directoryPath.logsFile
          val parentDir = logfile.parentFile
          // Missing parent directories are created first so that creating the file itself can
          // succeed.
          if (parentDir != null && !parentDir.exists()) {
            parentDir.makeDirectories()
          }
          if (!logfile.exists()) {
            logfile.createFile()
          }
          logfile.takeIfExists()?.let {
            // Appends rather than overwrites; the trailing newline keeps one JSON object per line,
            // the format the eventType 1 branch parses.
            FileOutputStream(it, true).use { fos ->
              fos.write(safeBytes)
              fos.write('\n'.code)
            }
            // The newline counts as one byte, e.g. 20 bytes of JSON return 21.
            safeBytes.size + 1
          } ?: run {
            // Reached only if the file still does not exist after creation; getOrElse then wraps
            // this exception too.
            throw SyncRequestException(directoryPath.logsFile.toString(), 6)
          }
        }.getOrElse { throw SRProcessingException(4, it) }
      } ?: 0
    }
  }

  private fun processInput(input: CacheFile) {
    when (eventType) {
      0 -> {
        SdkLogger.debug("[File Op] Deleting batched directory in $input")
        runCatching {
          // Stays true only when the directory existed and a docket was supplied; otherwise the
          // warning below is logged.
          var returnedValue = true
          input.takeIfExists()?.let { nonNullFile ->
            (nonNullFile as CacheFile).deleteDirectory()
            (payload as DocketItem?)?.let { docket ->
              val mutableState = docket as DefaultDocketItem
              // After deletion, the docket's state is reset: counters go to zero, it is
              // re-enabled, and its timestamp becomes the current millis as a string.
              mutableState.flushing = false
              mutableState.enabled = true
              mutableState.pendingCount = 0
              mutableState.sentCount = 0
              mutableState.timestamp = TimeUtils.currentTimeMillis().toString()
            } ?: run {
              returnedValue = false
            }
          } ?: run {
            returnedValue = false
          }
          if (!returnedValue) {
            SdkLogger.warn("[File Op] Directory doesn't exists", "IBG-Core")
          }
        }.logIfFailed("[File Op] Failed to delete batched directory (Hub Op).")
      }

      else -> {
        val result = runCatching {
          SdkLogger.debug("[File Op] Creating new file in parent directory $input")
          // The FileTask picks the file under the parent directory. A null pick or an already
          // existing file only logs an error, and no file is created.
          val resultFile = (payload as FileTask).invoke(input) as File?
          if (resultFile != null) {
            SdkLogger.verbose("[File Op] Selected file $resultFile for operations")
            val nonNullFile = resultFile.takeIfNotExists()
            if (nonNullFile != null) {
              nonNullFile.createFile()
            } else {
              SdkLogger.error("[File Op] Selected file already exists", "IBG-Core")
            }
          } else {
            SdkLogger.error("[File Op] Selected file already exists", "IBG-Core")
          }
        }
        // Failures are logged and swallowed, so this branch never throws.
        result.logIfFailed(SdkLogger.formatMessage("[File Op] Error while creating new file."))
      }
    }
  }
}
