// Stand-in for MobileSync's SyncManager as the code's repositories use it, under the made-up name
// app.sync.SyncManager: getInstance(account, store) is the manager of a user's store, parseOptions reads sync
// options, runSync runs a named sync (MobileSync's suspending reSync), h cleans a sync down's ghosts (its
// suspending cleanResyncGhosts). The work is com.salesforce.androidsdk.mobilesync.manager.SyncManager's.
package app.sync

import app.sync3.CleanResyncGhostsException
import com.salesforce.androidsdk.accounts.UserAccountManager
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import com.salesforce.androidsdk.mobilesync.util.SyncOptions
import com.salesforce.androidsdk.mobilesync.util.SyncState
import com.salesforce.androidsdk.smartstore.store.SmartStore
import io.UserAccountRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.IdentityHashMap

class SyncManager private constructor(store: SmartStore, user: UserAccountRepo?) :
    com.salesforce.androidsdk.mobilesync.manager.SyncManager(store, user) {

    /**
     * Runs the named sync and returns it as it ended. A sync that cannot be read or saved gives
     * SyncStoreException, a run that fails SyncRunException.
     */
    suspend fun runSync(syncName: String): SyncState = withContext(Dispatchers.IO) {
        try {
            getSyncStatus(syncName) ?: throw SyncStoreException("No sync named $syncName", null)
        } catch (e: SmartStore.SmartStoreException) {
            throw SyncStoreException("Cannot read sync $syncName", e)
        }
        try {
            reSync(syncName)
        } catch (e: SmartStore.SmartStoreException) {
            throw SyncStoreException("Sync $syncName could not use the store", e)
        } catch (e: Exception) {
            throw SyncRunException("Sync $syncName failed", e)
        }
    }

    /** Removes the local records the named sync down brought that the server no longer has; how many went. */
    suspend fun h(syncName: String): Int = withContext(Dispatchers.IO) {
        try {
            cleanResyncGhosts(syncName)
        } catch (e: Exception) {
            throw CleanResyncGhostsException("Failed to clean ghosts of sync $syncName", e)
        }
    }

    companion object {
        private val managers = IdentityHashMap<SmartStore, SyncManager>()

        /**
         * The manager of a store: the given one (for the current user when account is null), or the account's
         * default store.
         */
        @JvmStatic
        fun getInstance(account: UserAccountRepo?, store: SmartStore?): SyncManager {
            val user = account ?: UserAccountManager.getInstance().currentUser
            val smartStore = store ?: MobileSyncSDKManager.J().I(MobileSyncSDKManager.DEFAULT_STORE_NAME, user)
            return synchronized(managers) {
                managers.getOrPut(smartStore) { SyncManager(smartStore, user) }
            }
        }

        /** The sync options a sync config gives (field list, merge mode). */
        @JvmStatic
        fun parseOptions(options: JSONObject): SyncOptions = SyncOptions.fromJSON(options)
    }
}
