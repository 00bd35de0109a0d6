package norlavo;

import app.hub.BatchFileOperation;

/** After a session was sent: its metadata row and its folder are removed. */
public final class MetadataUpdater {
    public final SessionDirManager filesDirectory;
    public final NorlaVoMetadataStore metadataHandler;

    public MetadataUpdater(SessionDirManager filesDirectory, NorlaVoMetadataStore metadataHandler) {
        this.filesDirectory = filesDirectory;
        this.metadataHandler = metadataHandler;
    }

    public void onSynced(SRSessionMetadata session) {
        metadataHandler.deleteSession(session.uuid);
        filesDirectory.submitDirTask(new BatchFileOperation(session.uuid, 1));
    }
}
