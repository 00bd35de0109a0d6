/*
 * Matches FarmSeasonSync except that down-sync calls syncDownSeasonsTPA instead of
 * syncDownSeasons; the store Farm_Season__c, the mapper FarmSeasonRecord.TYPE_KEY and the up-sync
 * name syncUpParentMHC are the same. Each getter returns a field fixed in the constructor, and
 * that field is null until super(...) has returned.
 */
package app.sync5;

import app.dornera.ui.FarmSeasonRecord;
import app.dornera.ui.SalesforceObjectType;
import app.sync3.SObjectSyncableRepo;

import io.UserAccountRepo;

import kotlinx.coroutines.Dispatchers;

public final class FarmSeasonTpaSync extends SObjectSyncableRepo {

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

    public FarmSeasonTpaSync(UserAccountRepo account) {
        super(account, Dispatchers.getIO());
        schema = FarmSeasonRecord.TYPE_KEY;
        objectName = "Farm_Season__c";
        downSyncMethodName = "syncDownSeasonsTPA";
        upSyncMethodName = "syncUpParentMHC";
    }

}
