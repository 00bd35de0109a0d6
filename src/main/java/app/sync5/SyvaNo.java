/*
 * Configures SObjectSyncableRepo on the IO dispatcher for the Farms store, mapping records with
 * IndividualRelationshipRecord.TYPE_KEY. It down-syncs through syncDownFarms and up-syncs through
 * syncUpFarms, an up-sync name that no other class here shares.
 */
package app.sync5;

import app.dornera.ui.IndividualRelationshipRecord;
import app.dornera.ui.SalesforceObjectType;
import app.sync3.SObjectSyncableRepo;

import io.UserAccountRepo;

import kotlinx.coroutines.Dispatchers;

public final class SyvaNo extends SObjectSyncableRepo {

    public final String downSyncMethodName;
    public final String objectName;

    public final SalesforceObjectType schema;
    public final String upSyncMethodName;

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

    public SyvaNo(UserAccountRepo account) {
        super(account, Dispatchers.getIO());
        schema = IndividualRelationshipRecord.TYPE_KEY;
        objectName = "Farms";
        downSyncMethodName = "syncDownFarms";
        upSyncMethodName = "syncUpFarms";
    }
}
