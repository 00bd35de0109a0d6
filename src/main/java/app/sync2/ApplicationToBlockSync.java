/*
 * Supplies fixed sync settings for Application_to_Block__c records and maps them with
 * ApplicationBlock.DEFAULT_ARGS. The getters only hand back values assigned once in the
 * constructor, and the base repository runs on the IO dispatcher.
 */
package app.sync2;

import app.melvomex.ApplicationBlock;
import app.dornera.ui.SalesforceObjectType;
import app.sync3.SObjectSyncableRepo;
import io.UserAccountRepo;
import kotlinx.coroutines.Dispatchers;

public final class ApplicationToBlockSync extends SObjectSyncableRepo {

  public final String objectName;
  public final SalesforceObjectType syncConfig;
  public final String downSyncName;
  public final String upSyncName;


  public ApplicationToBlockSync(UserAccountRepo userAccountRepo) {
    super(userAccountRepo, Dispatchers.getIO());
    this.syncConfig = ApplicationBlock.DEFAULT_ARGS;
    // Returned by getSoupName, so the local soup shares the object's API name.
    this.objectName = "Application_to_Block__c";
    this.downSyncName = "syncDownApplicationToBlock";
    this.upSyncName = "syncUpApplicationtoBlock";
  }



  @Override
  public SalesforceObjectType getRecordMapper() {
    return syncConfig;
  }

  @Override
  public String getSoupName() {
    return objectName;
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
