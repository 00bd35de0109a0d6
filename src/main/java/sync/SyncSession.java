/*
 * Sync repository configuration for the "SyncErrors__c" soup. It supplies LogEntry.parser as the
 * record mapper, uses empty sync-down and sync-up names, and passes k0_2.b to the superclass
 * constructor.
 */
package sync;

import app.dornera.ui.SalesforceObjectType;
import kotlin.jvm.internal.Intrinsics;
import app.sync3.SObjectSyncableRepo;
import io.UserAccountRepo;
import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.scheduling.c_2;

public final class SyncSession extends SObjectSyncableRepo {

    public final SalesforceObjectType dispatcher2;
    public final String sourceName;
    public final String namespace;
    public final String tag;

    public SyncSession(UserAccountRepo userAccountRepo) {
        super(userAccountRepo, k0_2.b);
        c_2 ioDispatcher = k0_2.b;
        // Checks the same k0_2.b value that was passed to super for null. Because super runs
        // first, a null value is only caught after the superclass has already received it.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.dispatcher2 = LogEntry.parser;
        this.sourceName = "SyncErrors__c";
        this.namespace = "";
        this.tag = "";
    }

    @Override
    public final SalesforceObjectType getRecordMapper() {
        return this.dispatcher2;
    }

    @Override
    public final String getSoupName() {
        return this.sourceName;
    }

    @Override
    public final String getSyncDownName() {
        return this.namespace;
    }

    @Override
    public final String getSyncUpName() {
        return this.tag;
    }
}
