package app.pridemex;

import androidx.annotation.NonNull;

import app.dornera.ui.SalesforceObjectType;
import app.dornera.ui.SalesDocument;
import app.sync3.SObjectSyncableRepo;
import io.UserAccountRepo;

import kotlinx.coroutines.k0_2;

/**
 * Sync repository for Sales_Document_Item__c, the lines of the imported feed dockets (synced down
 * only: they come from the mills). The soup, sync names and record mapper are set once in the
 * constructor, and each getter returns its stored value.
 */
public final class SalesDocumentItemSyncAdapter extends SObjectSyncableRepo {

    public final String objectName;

    public final String syncDownName;

    public final String syncUpName;

    public final SalesforceObjectType syncTarget;

    public SalesDocumentItemSyncAdapter(final UserAccountRepo userAccountRepo) {
        super(userAccountRepo, k0_2.b);
        // The getters return these values as is, so renaming one points the base repo at a
        // different soup or sync.
        objectName = "Sales_Document_Item__c";
        syncDownName = "syncDownSalesDocumentItem";
        syncUpName = "";
        syncTarget = SalesDocument.formatter;
    }

    // Overrides in SObjectSyncableRepo
    @NonNull
    @Override
    public final String getSoupName() {
        return objectName;
    }

    // Overrides in SObjectSyncableRepo
    @NonNull
    @Override
    public final String getSyncDownName() {
        return syncDownName;
    }

    // Overrides in SObjectSyncableRepo
    @NonNull
    @Override
    public final String getSyncUpName() {
        return syncUpName;
    }

    // Overrides in SObjectSyncableRepo
    @NonNull
    @Override
    public final SalesforceObjectType getRecordMapper() {
        return syncTarget;
    }
}
