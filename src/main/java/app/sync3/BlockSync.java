/*
 * Configures the shared SObjectSyncableRepo for Block__c records in the same way, with
 * ApplicationBlockItem's parser as the mapper and the block sync names.
 */
package app.sync3;

import app.blocks.ApplicationBlockItem;
import app.dornera.ui.SalesforceObjectType;
import io.UserAccountRepo;
import kotlinx.coroutines.Dispatchers;

/** Sync repository for the farm's paddocks and blocks (Block__c). */
public final class BlockSync extends SObjectSyncableRepo {

    public BlockSync(UserAccountRepo userAccountRepo) {
        // The parent receives the IO dispatcher, as in ActionsSync.
        super(userAccountRepo, Dispatchers.getIO());
    }

    @Override
    public SalesforceObjectType getRecordMapper() {
        return ApplicationBlockItem.parser;
    }

    @Override
    public String getSoupName() {
        return "Block__c";
    }

    @Override
    public String getSyncDownName() {
        return "syncDownBlocks";
    }

    @Override
    public String getSyncUpName() {
        return "syncUpBlocks";
    }
}
