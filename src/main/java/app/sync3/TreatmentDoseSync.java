/*
 * Binds the treatment dose object to the shared SObjectSyncableRepo sync logic by supplying its
 * names and its record mapper. The base class receives the user account repository and a
 * dispatcher. The four overrides return the soup name, the mapper taken from
 * TreatmentDose.DEFAULT_CONFIG, and the sync-down and sync-up names.
 */
package app.sync3;

import app.dornera.ui.SalesforceObjectType;
import app.dose.TreatmentDose;
import io.UserAccountRepo;

public final class TreatmentDoseSync extends SObjectSyncableRepo {
    public final SalesforceObjectType table = TreatmentDose.DEFAULT_CONFIG;
    public final String objectName;
    public final String downSyncName;
    public final String upSyncName;

    @Override // app.sync3.SObjectSyncableRepo
    public final String getSoupName() {
        return this.objectName;
    }

    @Override // app.sync3.SObjectSyncableRepo
    public final SalesforceObjectType getRecordMapper() {
        return this.table;
    }

    @Override // app.sync3.SObjectSyncableRepo
    public final String getSyncDownName() {
        return this.downSyncName;
    }

    @Override // app.sync3.SObjectSyncableRepo
    public final String getSyncUpName() {
        return this.upSyncName;
    }

    public TreatmentDoseSync(UserAccountRepo userAccountRepo) {
        // runs on the IO dispatcher
        super(userAccountRepo, kotlinx.coroutines.k0_2.b);
        // These names, and table, are assigned after super returns, so any of the four getters
        // called from the base constructor would read null.
        this.objectName = "Treatment_Dose__c";
        this.downSyncName = "syncDownTreatmentDose";
        this.upSyncName = "syncUpTreatmentDose";
    }
}
