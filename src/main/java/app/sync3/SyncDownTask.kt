/*
 * Runs one down-sync for a treatment repository, but only when the device has a usable network
 * transport. The repository's loadMutex serialises the work: it is locked before
 * TreatmentRepository.syncDown runs and is released in finally whatever happens. With forceSync
 * set, the task may also update the shared last sync time, and it then calls the sync manager's h
 * step for the same sync name. Any exception is logged to the error reporter and swallowed.
 */
package app.sync3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.rollbar.ErrorReporter
import com.rollbar.api.payload.data.Level
import app.errors.SyncDownException

class SyncDownTask(
    private val syncTask: TreatmentRepository,
    private val forceSync: Boolean
) {



    suspend fun run() {
        val connectivityManager = app.util.AppContextProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.getActiveNetwork()
        // This is true only when the active network reports Wi-Fi, cellular, Ethernet or Bluetooth
        // transport; with no active network, or no capabilities, the sync is skipped.
        val hasInternet = when {
            network != null -> {
                val activeNetwork = connectivityManager.getNetworkCapabilities(network)
                activeNetwork?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                } ?: false
            }
            else -> false
        }

        if (hasInternet) {
            // Inside apply, loadMutex, syncDownName, soupName and syncManager all resolve on
            // syncTask.
            syncTask.apply {
                //Lock the down sync
                loadMutex.lock()
                // The lock is taken before try so that finally only unlocks a mutex this call
                // actually holds.
                try {
                    Log.e("--------------------------------SyncSyncDownStart", syncDownName )
                    val resultBundle = TreatmentRepository.syncDown(this)
                    if(forceSync){
                        //Only the Farms soup refreshes the last sync time
                        if (soupName == "Farms" && resultBundle.i > 0) {
                            TreatmentRepository.lastSyncTime.value = resultBundle.j
                        }

                        try {
                            syncManager.h(syncDownName)
                        } catch (e: CleanResyncGhostsException) {
                            val message = "SyncDown error CleanResyncGhostsException for soup - " + soupName + " syncDownName - " + syncDownName
                            ErrorReporter.getInstance().log(Level.INFO, "Handled Exception - $message", e, null)
                            throw SyncDownException(
                                e
                            )
                        }
                    }

                    Log.e("--------------------------------SyncSyncDownEnd", syncDownName )

                } catch (e: Exception) {
                    // A null message becomes the text "null" here.
                    val message = e.message.toString()
                    ErrorReporter.getInstance().log(Level.INFO, "Handled Exception - $message", e, null)
                    e.printStackTrace()
                } finally {
                    loadMutex.unlock()
                }
            }
        }
    }
}
