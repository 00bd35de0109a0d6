/*
 * Configures SObjectSyncableRepo on the IO dispatcher for the Recording_Page_Entry__c store,
 * mapping records with RecordingPageEntry.valueFormatter. No other class here uses its up-sync
 * name syncUpRecordingEntryPages or its down-sync name syncDownRecordingPageEntries, unlike the
 * recording-page syncs, which share syncUpParentMHC.
 */
package app.sync5;

import app.dornera.ui.RecordingPageEntry;
import app.dornera.ui.SalesforceObjectType;
import app.sync3.SObjectSyncableRepo;

import io.UserAccountRepo;

import kotlinx.coroutines.Dispatchers;

public final class RecordingPageEntrySync extends SObjectSyncableRepo {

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

    public RecordingPageEntrySync(UserAccountRepo account) {
        super(account, Dispatchers.getIO());
        schema = RecordingPageEntry.valueFormatter;
        objectName = "Recording_Page_Entry__c";
        downSyncMethodName = "syncDownRecordingPageEntries";
        upSyncMethodName = "syncUpRecordingEntryPages";
    }

}
