/*
 * Supplies fixed sync settings for the AgriculturalApplicationMeta soup. The base
 * SObjectSyncableRepo reads the soup name, the record mapper and the sync-down and sync-up names
 * through the four getters, which only return fields set once in the constructor.
 */
package app.sync2;

import app.dornera.ui.SalesforceObjectType;
import app.syvano.ContactPickListObject;
import app.sync3.SObjectSyncableRepo;
import io.UserAccountRepo;
import kotlinx.coroutines.Dispatchers;

public final class AgriculturalApplicationMetaSync extends SObjectSyncableRepo {

  public final String objectName;
  public final SalesforceObjectType syncConfig;
  public final String downSyncName;
  public final String upSyncName;


  public AgriculturalApplicationMetaSync(UserAccountRepo userAccountRepo) {
    // The base repository receives the IO dispatcher for its work.
    super(userAccountRepo, Dispatchers.getIO());
    // Records are mapped with the contact picklist type, not with an melvomex schema.
    this.syncConfig = ContactPickListObject.CONTACT_TYPE;
    this.objectName = "AgriculturalApplicationMeta";
    this.downSyncName = "syncDownAgriculturalApplicationMeta";
    // This is the same up-sync name that ProductApplicationSync returns.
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
