/*
 * Configures SObjectSyncableRepo on the IO dispatcher for the Recording_Page__c store, with
 * RecordingPage.JSON_HELPER as the mapper. It down-syncs through syncDownRecordingPage and
 * up-syncs through syncUpParentMHC, and RecordingPageTpaSync repeats all of this except the
 * down-sync name.
 */
package app.sync5;

import app.dornera.ui.SalesforceObjectType;
import app.syvano.RecordingPage;
import app.sync3.SObjectSyncableRepo;

import io.UserAccountRepo;

import kotlinx.coroutines.Dispatchers;

public final class RecordingPageSync extends SObjectSyncableRepo {

    public final String objectName;
    public final String upSyncMethodName;
    public final String downSyncMethodName;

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

    /**
     * Declaring this field after the getters changes nothing, since it is set in the constructor
     * like the other fields.
     */
    public final SalesforceObjectType schema;

    public RecordingPageSync(UserAccountRepo account) {
        super(account, Dispatchers.getIO());
        schema = RecordingPage.JSON_HELPER;
        objectName = "Recording_Page__c";
        downSyncMethodName = "syncDownRecordingPage";
        upSyncMethodName = "syncUpParentMHC";
    }
}
