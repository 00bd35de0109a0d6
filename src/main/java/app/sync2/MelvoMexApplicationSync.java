/*
 * Builds the sync repository for Melvomex_Application__c on the IO dispatcher. Records are mapped
 * with MelvomexApplication.DEFAULT_SCHEMA rather than the DEFAULT_ARGS constants that
 * AgriculturalProductSync and ApplicationToBlockSync use.
 */
package app.sync2;

import app.melvomex.MelvomexApplication;
import app.dornera.ui.SalesforceObjectType;
import app.sync3.SObjectSyncableRepo;
import io.UserAccountRepo;
import kotlinx.coroutines.Dispatchers;

/**
 * Sync repository for Melvomex_Application__c records. All four names are fixed in the
 * constructor and returned unchanged by the getters.
 */
public final class MelvoMexApplicationSync extends SObjectSyncableRepo {

  public final String objectName;
  public final SalesforceObjectType syncConfig;
  public final String downSyncName;
  public final String upSyncName;

  public MelvoMexApplicationSync(UserAccountRepo userAccountRepo) {
    super(userAccountRepo, Dispatchers.getIO());
    this.syncConfig = MelvomexApplication.DEFAULT_SCHEMA;
    this.objectName = "Melvomex_Application__c";
    this.downSyncName = "syncDownMelvoMexApplication";
    // The up-sync and down-sync names are independent strings, so renaming one does not change the
    // other.
    this.upSyncName = "syncUpParentMelvoMexAppProductApp";
  }

  @Override
  public String getSoupName() {

    // The soup name is the object API name itself.
    return this.objectName;
  }

  @Override
  public SalesforceObjectType getRecordMapper() {
    return syncConfig;
  }

  @Override
  public String getSyncDownName() {
    return downSyncName;
  }

  @Override
  public String getSyncUpName() {
    return upSyncName;
  }
}
