/*
 * Configures the shared sync repository for one Salesforce object. The constructor fixes the
 * record schema, the soup name and the two sync method names, and the four overridden getters hand
 * them to the base class.
 */
package app.sync3;

import app.melvomex.MelvomexApplication;
import app.dornera.ui.SalesforceObjectType;
import io.UserAccountRepo;
import vl.x_2;

/**
 * Sync task for Melvomex_Application__c. Every instance uses the same schema, object name and
 * sync method names, and the overridden getters return them unchanged.
 */
public final class MelvoMexSyncTask extends SObjectSyncableRepo {
    public final SalesforceObjectType syncDescriptor;
    public final String objectName;
    public final String syncDownMethod;
    public final String syncUpMethod;

    public MelvoMexSyncTask(UserAccountRepo userAccountRepo) {
        // kotlinx.coroutines.k0_2.b goes to the superclass and is then passed to x_2.m under the
        // label ioDispatcher.
        super(userAccountRepo, kotlinx.coroutines.k0_2.b);
        kotlinx.coroutines.scheduling.c_2 ioDispatcher = kotlinx.coroutines.k0_2.b;
        x_2.m(ioDispatcher, "ioDispatcher");
        this.syncDescriptor = MelvomexApplication.DEFAULT_SCHEMA;
        this.objectName = "Melvomex_Application__c";
        this.syncDownMethod = "syncDownMelvoMexApplication";
        this.syncUpMethod = "syncUpParentMelvoMexAppProductApp";
    }

    @Override
    public final SalesforceObjectType getRecordMapper() {
        return this.syncDescriptor;
    }

    @Override
    public final String getSoupName() {
        return this.objectName;
    }

    @Override
    public final String getSyncDownName() {
        return this.syncDownMethod;
    }

    @Override
    public final String getSyncUpName() {
        return this.syncUpMethod;
    }
}
