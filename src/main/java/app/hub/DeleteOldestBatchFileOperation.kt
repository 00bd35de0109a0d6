package app.hub

import app.crashdata.EntryComparator
import app.files.CacheFile
import app.files.Operation
import results.logIfFailed
import app.work2.deleteFile

/**
 * Deletes the oldest batch file of a batched directory, the first one in [EntryComparator] order.
 */
internal object DeleteOldestBatchFileOperation : Operation<CacheFile, Unit> {
    override fun invoke(directory: CacheFile) {
        runCatching {
            // A null listing or an empty directory deletes nothing. Failures are logged, not
            // thrown.
            directory.listFiles()?.sortedWith(EntryComparator(2))?.firstOrNull()?.deleteFile()
        }.logIfFailed("[File Op] Failed to deleted oldest batch file (Hub Op).")
    }
}
