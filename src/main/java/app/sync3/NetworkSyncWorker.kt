/*
 * Runs the owning repository's upload sync when the device reports a network, holding the
 * repository's loadMutex so it cannot overlap other work guarded by that lock. Failures during the
 * sync are reported and swallowed.
 */
package app.sync3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.rollbar.ErrorReporter
import app.util.AppContextProvider
import kotlinx.coroutines.sync.withLock

class NetworkSyncWorker(
    private val owner: TreatmentRepository
) {
    suspend operator fun invoke() {

        // Check network before acquiring the mutex
        val connectivityManager =
            AppContextProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

        // The device counts as online if the active network has Wi-Fi, cellular, Ethernet or
        // Bluetooth transport. No active network, or no capabilities, gives false. This does not
        // check whether the network actually reaches the internet.
        val isOnline = capabilities?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        } ?: false

        // Exit early when offline
        if (!isOnline) return

        // Acquire the repository-wide loadMutex before syncing
        owner.loadMutex.withLock {
            try {
                Log.e("--------------------------------SyncSyncUpStart", owner.getSyncUpName())
                owner.syncUp()
                Log.e("--------------------------------SyncSyncUpEnd", owner.getSyncUpName())
            } catch (e: Exception) {

                // Errors from syncUp are reported at INFO level and not rethrown, so the caller
                // returns normally and withLock still releases the mutex.
                val mErrorMsg = "Handled Exception - " + e.message
                ErrorReporter.getInstance().log(
                    com.rollbar.api.payload.data.Level.INFO,
                    mErrorMsg,
                    e,
                    null
                )
                e.printStackTrace()
            }
        }
    }
}
