/*
 * Configures SObjectSyncableRepo for one record kind by supplying fixed names and a record mapper.
 * The constructor passes the user account repository and k0_2.b to the base class, then sets the
 * soup name, the sync-down and sync-up names and the mapper. The four getters return these values
 * unchanged.
 */
package app.pridemex;

import androidx.annotation.NonNull;

import app.dornera.ui.ContentDocumentLinkRecord;
import app.dornera.ui.SalesforceObjectType;
import app.sync3.SObjectSyncableRepo;
import io.UserAccountRepo;

import kotlinx.coroutines.k0_2;

public final class ContentDocumentSyncAdapter extends SObjectSyncableRepo {

    public final String objectName;

    public final String syncDownName;

    public final String syncUpName;

    public final SalesforceObjectType syncTarget;

    public ContentDocumentSyncAdapter(final UserAccountRepo userAccountRepo) {
        super(userAccountRepo, k0_2.b);
        // All four values are final and set only here, so every call to a getter returns the same
        // result for the adapter's lifetime.
        objectName = "ContentDocumentLinkForPE";
        syncDownName = "SyncContentDocumentLinkForPE";
        syncUpName = "syncUpAgriculturalProduct";
        // The mapper is the static ContentDocumentLinkRecord.TYPE_KEY, so every adapter instance
        // shares the same object.
        syncTarget = ContentDocumentLinkRecord.TYPE_KEY;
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
