/*
 * Configures the shared SObject sync repository for user setting records, in the same shape as the
 * Case worker: four getter overrides return the soup name, record mapper and sync operation names,
 * and the constructor passes the user account repository and k0_2.b to the superclass.
 */
package app.sync;

import app.dornera.ui.SalesforceObjectType;
import app.settings.UserSettings;
import app.sync3.SObjectSyncableRepo;

import io.UserAccountRepo;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.scheduling.c_2;

import vl.x_2;

public final class UserSettingSyncWorker extends SObjectSyncableRepo {
    /**
     * Set only after the superclass constructor returns, like the other three fields, so
     * getSoupName returns null if called during that constructor.
     */
    public final String soupName = "User_Setting__c";
    public final SalesforceObjectType recordType = UserSettings.Companion;
    public final String syncDownName = "syncDownUserSetting";
    public final String syncUpName = "syncUpUserSetting";

    public UserSettingSyncWorker(UserAccountRepo userAccountRepo) {
        super(userAccountRepo, k0_2.b);
        c_2 ioDispatcher = k0_2.b;
        x_2.m(ioDispatcher, "ioDispatcher");
    }

    @Override // app.sync3.SObjectSyncableRepo
    public final SalesforceObjectType getRecordMapper() {
        return this.recordType;
    }

    @Override // app.sync3.SObjectSyncableRepo
    public final String getSoupName() {
        return this.soupName;
    }

    @Override // app.sync3.SObjectSyncableRepo
    public final String getSyncDownName() {
        return this.syncDownName;
    }

    @Override // app.sync3.SObjectSyncableRepo
    public final String getSyncUpName() {
        return this.syncUpName;
    }
}
