/*
 * Configures syncing for Diagnosis__c records. The constructor fixes the soup, down-sync and
 * up-sync names, and the overridden getters hand those names and DiagnosisRecord's object type to
 * the base repository.
 */
package app.syvano;

import kotlinx.coroutines.k0_2;

import app.sync3.SObjectSyncableRepo;

import app.dornera.ui.SalesforceObjectType;

import io.UserAccountRepo;

public final class DiagnosisSync extends SObjectSyncableRepo {
    @Override
    public final String getSyncUpName() {
        return this.upSyncName;
    }

    @Override
    public final SalesforceObjectType getRecordMapper() {
        return this.objectType;
    }

    public DiagnosisSync(UserAccountRepo userAccountRepo) {
        // The account repository and k0_2.b go to the base constructor before any of the names are
        // set.
        super(userAccountRepo, k0_2.b);
        this.objectName = "Diagnosis__c";
        this.downSyncName = "syncDownDiagnosis";
        this.upSyncName = "syncUpParentATM";
    }

    @Override
    public final String getSoupName() {
        return this.objectName;
    }

    @Override
    public final String getSyncDownName() {
        return this.downSyncName;
    }

    /**
     * Same instance as DiagnosisRecord.deserializer.
     */
    public final SalesforceObjectType objectType = DiagnosisRecord.DIAGNOSIS_TYPE;
    public final String objectName;
    public final String downSyncName;
    public final String upSyncName;
}
