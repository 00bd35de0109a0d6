/*
 * Configures SObjectSyncableRepo for content document link records. It hands the base class the
 * user-account repository and the IO dispatcher. Each override returns one of four fixed values,
 * set when the object is built: the soup name, the sync-down name, the sync-up name and the record
 * type used as mapper.
 */
package app.sync3;

import app.dornera.ui.ContentDocumentLinkRecord;
import app.dornera.ui.SalesforceObjectType;
import io.UserAccountRepo;
import kotlinx.coroutines.Dispatchers;

public final class ContentDocumentLinkFspSync extends SObjectSyncableRepo {
    public final String tableName = "ContentDocumentLinkForFSP";
    public final String syncTableName = "SyncContentDocumentLinkForFSP";
    public final String parentSyncName = "syncUpParentMHC";
    public final SalesforceObjectType syncSpec = ContentDocumentLinkRecord.TYPE_KEY;

    public ContentDocumentLinkFspSync(UserAccountRepo userAccountRepo) {
        // The base repository receives the IO dispatcher here, so its coroutine work runs there.
        super(userAccountRepo, Dispatchers.getIO());
    }

    @Override // app.sync3.SObjectSyncableRepo
    public SalesforceObjectType getRecordMapper() {
        return this.syncSpec;
    }

    @Override // app.sync3.SObjectSyncableRepo
    public String getSoupName() {
        return this.tableName;
    }

    @Override // app.sync3.SObjectSyncableRepo
    public String getSyncDownName() {
        return this.syncTableName;
    }

    @Override // app.sync3.SObjectSyncableRepo
    public String getSyncUpName() {
        // The sync-up name is a separate fixed name and is not taken from the table names above.
        return this.parentSyncName;
    }
}
