/*
 * Mirrors RecordingPageSync, with the store Recording_Page__c, the mapper
 * RecordingPage.JSON_HELPER and the up-sync name syncUpParentMHC; only the down-sync name
 * syncDownRecordingPageTPA differs. The superclass receives the account and Dispatchers.getIO(),
 * and the four getters return the constructor's fixed values.
 */
package app.sync5;

import app.dornera.ui.SalesforceObjectType;
import app.syvano.RecordingPage;
import app.sync3.SObjectSyncableRepo;

import io.UserAccountRepo;

import kotlinx.coroutines.Dispatchers;

public final class RecordingPageTpaSync extends SObjectSyncableRepo {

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

    public RecordingPageTpaSync(UserAccountRepo account) {
        super(account, Dispatchers.getIO());
        schema = RecordingPage.JSON_HELPER;
        objectName = "Recording_Page__c";
        downSyncMethodName = "syncDownRecordingPageTPA";
        upSyncMethodName = "syncUpParentMHC";
    }
}
