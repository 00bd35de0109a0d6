/*
 * Configures SObjectSyncableRepo on the IO dispatcher for the dorneRaMeta store, mapping records
 * with ContactPickListObject.CONTACT_TYPE and down-syncing through metadataSyncDown. The mapper
 * and the up-sync name syncUpContacts are the same in SalesDocumentMetaSync, so a change to that
 * mapper reaches both classes.
 */
package app.sync5;

import app.dornera.ui.SalesforceObjectType;
import app.syvano.ContactPickListObject;
import app.sync3.SObjectSyncableRepo;

import io.UserAccountRepo;

import kotlinx.coroutines.Dispatchers;

public final class DorneRaMetaSync extends SObjectSyncableRepo {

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

    public DorneRaMetaSync(UserAccountRepo account) {
        super(account, Dispatchers.getIO());
        schema = ContactPickListObject.CONTACT_TYPE;
        objectName = "dorneRaMeta";
        downSyncMethodName = "metadataSyncDown";
        upSyncMethodName = "syncUpContacts";
    }
}
