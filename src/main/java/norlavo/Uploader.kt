package norlavo

import app.hub.BatchFileOperation

/**
 * What ReplayMetadataCallback hands a session's batch file operation to before it deletes the
 * session's stored metadata. No class of the tree implements it.
 */
interface Uploader {
    fun upload(operation: BatchFileOperation)
}
