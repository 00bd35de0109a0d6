/*
 * Supplies fixed sync settings for Product_Application__c records on the IO dispatcher. The
 * getters return the constructor-set fields unchanged.
 */
package app.sync2;

import app.melvomex.ProductApplication;
import app.dornera.ui.SalesforceObjectType;
import app.sync3.SObjectSyncableRepo;
import io.UserAccountRepo;
import kotlinx.coroutines.Dispatchers;

public final class ProductApplicationSync extends SObjectSyncableRepo {

  public final String objectName;
  public final SalesforceObjectType syncConfig;
  public final String downSyncName;
  public final String upSyncName;

  public ProductApplicationSync(UserAccountRepo userAccountRepo) {
    super(userAccountRepo, Dispatchers.getIO());
    // The mapper is ProductApplication's companion object rather than a named constant field.
    this.syncConfig = ProductApplication.Companion;
    this.objectName = "Product_Application__c";
    this.downSyncName = "syncDownProductApplication";
    // This up-sync name is shared with AgriculturalApplicationMetaSync, so both repositories
    // request the same sync-up operation.
    this.upSyncName = "syncUpContacts";
  }

  @Override
  public String getSoupName() {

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
