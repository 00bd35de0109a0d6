package app.sync3;

import app.dornera.ui.SalesforceObjectType;
import app.syvano.DorneRa;
import io.UserAccountRepo;

/**
 * Binds a repository to the Treatment_Record__c object (the treatments of animals that died, which
 * the drugs and diseases reports read) and to its sync-down name; the app never writes them, so
 * there is no sync up.
 */
public final class TreatmentRecordSync extends SObjectSyncableRepo {
    public final SalesforceObjectType table = DorneRa.parser;

    @Override
    public final String getSoupName() {
        return "Treatment_Record__c";
    }

    @Override
    public final SalesforceObjectType getRecordMapper() {
        return this.table;
    }

    @Override
    public final String getSyncDownName() {
        return "syncDownTreatmentRecords";
    }

    @Override
    public final String getSyncUpName() {
        return "";
    }

    public TreatmentRecordSync(UserAccountRepo userAccountRepo) {
        super(userAccountRepo, kotlinx.coroutines.k0_2.b);
    }
}
