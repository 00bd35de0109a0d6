/*
 * Supplies fixed sync settings for Agricultural_Product__c records, with the base repository
 * running on the IO dispatcher. Each getter returns a final field assigned in the constructor.
 */
package app.sync2;

import app.melvomex.AgriculturalProduct;
import app.dornera.ui.SalesforceObjectType;
import app.sync3.SObjectSyncableRepo;
import io.UserAccountRepo;
import kotlinx.coroutines.Dispatchers;

public final class AgriculturalProductSync extends SObjectSyncableRepo {

  public final String objectName;
  public final SalesforceObjectType syncConfig;
  public final String downSyncName;
  public final String upSyncName;



  public AgriculturalProductSync(UserAccountRepo userAccountRepo) {
    super(userAccountRepo, Dispatchers.getIO());

    // Also returned as the soup name, so the local soup carries the object's API name.
    this.objectName = "Agricultural_Product__c";
    this.downSyncName = "syncDownAgriProdcuts";
    this.upSyncName = "syncUpAgriculturalProduct";
    // Records are converted with the AgriculturalProduct constant.
    this.syncConfig = AgriculturalProduct.DEFAULT_ARGS;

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
