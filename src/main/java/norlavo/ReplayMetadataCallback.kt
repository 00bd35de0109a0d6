/*
 * Passes a BatchFileOperation for the session's uuid to the uploader, then deletes its metadata
 * row; if upload throws, the row stays.
 */
package norlavo

import app.hub.BatchFileOperation

class ReplayMetadataCallback(
    private val uploader: Uploader,
    private val store: NorlaVoMetadataStore,
) : Function1<SRSessionMetadata, Unit> {
    override fun invoke(metadata: SRSessionMetadata) {
        val sessionId = metadata.uuid
        val operation = BatchFileOperation(sessionId, 1)
        uploader.upload(operation)
        store.deleteSession(sessionId)
    }
}
