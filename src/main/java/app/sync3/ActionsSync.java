/*
 * Configures the shared SObjectSyncableRepo for Actions__c records: the constructor passes the
 * user account repository and the IO dispatcher upward, and the overrides supply the mapper, the
 * soup name and both sync names.
 */
package app.sync3;

import app.dornera.ui.SalesforceObjectType;
import com.application.dairy.diary.elrinex.model.Actions;
import io.UserAccountRepo;
import kotlinx.coroutines.Dispatchers;

/** Sync repository for the farm environment plan's actions (Actions__c). */
public final class ActionsSync extends SObjectSyncableRepo {

    public ActionsSync(UserAccountRepo userAccountRepo) {
        super(userAccountRepo, Dispatchers.getIO());
    }

    @Override
    public SalesforceObjectType getRecordMapper() {
        // Records are mapped by the Actions model's deserializer.
        return Actions.deserializer;
    }

    @Override
    public String getSoupName() {
        return "Actions__c";
    }

    @Override
    public String getSyncDownName() {
        return "syncDownActions";
    }

    @Override
    public String getSyncUpName() {
        return "syncUpActions";
    }
}
