/*
 * A periodic task that saves a termination snapshot into a directory supplied by
 * `SnapshotTaskConfig`. `execute` hands the abstract `getSnapshot` to `persistSnapshot`, which
 * loads any previously serialized snapshot and passes it to `getSnapshot` along with a context.
 * Afterwards the serialized snapshot file is deleted.
 */
package terminations

import android.content.Context
import com.bumptech.glide.c0
import com.bumptech.glide.n0
import core.FileLocator
import java.io.FileInputStream
import java.io.ObjectInputStream
import serialization.deserializeOrLog
import snapshotconfig.SnapshotTaskConfig
import snapshotfiles.SnapshotFiles
import tasks.TaskWrapper

abstract class TerminationSnapshotTask(
    val config: SnapshotTaskConfig,
) : TaskWrapper(config.taskCallback) {

    abstract fun getSnapshot(context: Context, old: Any?): TerminationSnapshot

    override fun execute() {
        // The interrupt flag is only checked, not cleared, so an interrupted run writes nothing.
        if (Thread.currentThread().isInterrupted) {
            return
        }
        persistSnapshot(this::getSnapshot)
    }

    fun persistSnapshot(snapshotFn: (Context, Any?) -> TerminationSnapshot) {
        // When no directory is provided, the whole step is skipped.
        config.directoryProvider()?.let { dir ->
            val locator = SnapshotFiles.locator
            val existingFile = FileLocator.oldFile(dir).let { file ->
                if (file.exists()) file else null
            }
            if (existingFile != null) {
                existingFile.c0("${existingFile.name}-old")
            }
            // Without a context no new snapshot is written, but the serialized file below is still
            // deleted.
            config.contextProvider()?.let { context ->
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val deserializedFile = locator.snapshotFile(dir)
                    .let { if (it.exists()) it else null }
                // The previously stored snapshot, if readable, is handed to getSnapshot
                val existingSerializable: Any? = if (deserializedFile != null) {
                    // `use` closes the stream. A read or deserialization failure is logged and
                    // becomes null instead of aborting the write.
                    runCatching {
                        ObjectInputStream(FileInputStream(deserializedFile)).use { it.readObject() }
                    }.deserializeOrLog(null, "Error while reading serialized file.", false)
                } else {
                    null
                }
                FileLocator.oldFile(dir).n0(snapshotFn(context, existingSerializable))
            }
            // Deleting the file after it has been read means each stored snapshot is handed to
            // `getSnapshot` at most once.
            locator.snapshotFile(dir).let { file ->
                if (file.exists()) file else null
            }?.delete()
        }
    }

    override fun getName(): String {
        return "TerminationSnapshot"
    }

    override fun getInterval(): Long {
        return 2
    }

    override fun getId(): Int {
        return 2
    }
}
