/*
 * Configures SObjectSyncableRepo on the IO dispatcher for the ContentDocumentLinkForFD store, with
 * ContentDocumentLinkRecord.TYPE_KEY as the mapper. It down-syncs through
 * SyncContentDocumentLinkForFD and up-syncs through syncUpParentMHC, an up-sync name it shares
 * with the farm-season and recording-page syncs.
 */
package app.sync5;

import app.dornera.ui.ContentDocumentLinkRecord;
import app.dornera.ui.SalesforceObjectType;
import app.sync3.SObjectSyncableRepo;

import io.UserAccountRepo;

import kotlinx.coroutines.Dispatchers;

public final  class ContentDocumentLinkSync extends SObjectSyncableRepo {
    public final String objectName;
    public final String upSyncMethodName;
    public final String downSyncMethodName;

    public final SalesforceObjectType schema;

    @Override
    public final SalesforceObjectType getRecordMapper() {
        return schema;
    }

    @Override
    public final String getSoupName() {
        return objectName;
    }

    @Override
    public final String getSyncDownName() {
        return downSyncMethodName;
    }

    @Override
    public final String getSyncUpName() {
        return upSyncMethodName;
    }

    public ContentDocumentLinkSync(UserAccountRepo account) {
        // The fields are assigned only after super(...) returns, so a getter called during the
        // superclass constructor would return null.
        super(account, Dispatchers.getIO());
        schema = ContentDocumentLinkRecord.TYPE_KEY;
        objectName = "ContentDocumentLinkForFD";
        downSyncMethodName = "SyncContentDocumentLinkForFD";
        upSyncMethodName = "syncUpParentMHC";
    }

}
