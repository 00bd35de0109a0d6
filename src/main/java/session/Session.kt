@file:JvmName("Session")

package session

import accounts.UserAccountStore

/**
 * The signed-in user's id, as the treatment saves write it into Last_Updated_By__c (the whole-herd
 * save, app.treatment.sync.syncTreatment, and the non-RVM one, app.diary.sync.TreatmentSyncJob);
 * null while nobody is signed in.
 */
val warehouseId: String?
    get() = UserAccountStore.getInstance().currentUser?.userId
