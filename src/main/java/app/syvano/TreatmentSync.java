/*
 * Configures syncing for Animal_Treatment__c records with DorneRa.parser as the record mapper. The
 * constructor fixes the soup, down-sync and up-sync names that the overridden getters return to
 * the base repository.
 */
package app.syvano;

import kotlinx.coroutines.k0_2;

import app.sync3.SObjectSyncableRepo;

import app.dornera.ui.SalesforceObjectType;

import io.UserAccountRepo;

public final class TreatmentSync extends SObjectSyncableRepo {
    @Override
    public final SalesforceObjectType getRecordMapper() {
        return this.objectType;
    }

    @Override
    public final String getSoupName() {
        return this.objectName;
    }

    public TreatmentSync(UserAccountRepo userAccountRepo) {
        super(userAccountRepo, k0_2.b);
        this.objectName = "Animal_Treatment__c";
        // MindaTreatmentSync uses the same soup and up-sync name; this down-sync name is what
        // tells the two apart.
        this.downSyncName = "syncDownTreatments";
        this.upSyncName = "syncUpTreatments";
    }

    @Override
    public final String getSyncDownName() {
        return this.downSyncName;
    }

    @Override
    public final String getSyncUpName() {
        return this.upSyncName;
    }

    public final SalesforceObjectType objectType = DorneRa.parser;
    public final String objectName;
    public final String downSyncName;
    public final String upSyncName;
}
