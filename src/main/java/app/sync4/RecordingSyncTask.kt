/*
 * Saves one recording record through the diary view model's repository, by its id or, for local
 * records, by MPC id. It then calls clearRecords on that repository when a network transport is
 * present, with no reload of the view model.
 */
package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.syvano.RecordingPage
import app.parsing.RecordPair
import app.platform.SystemServices

class RecordingSyncTask(
    private val recording : RecordPair,
    private val viewModel: DiaryViewModel
) {
    suspend operator fun invoke() {
        // The id is used to update the record unless it is "local".
        if (!recording.id.equals("local")) {
            // The comparison is case-sensitive, so "Local" also takes this branch. In the other
            // branch the record must be a RecordingPage or the cast throws, and a null mpcId is
            // passed as an empty string.
            recording.let { viewModel.recordingRepo.saveRecordFor(recording.id,recording.record) }
        }
        else{
            // local record: update by MPC id
            recording.let { viewModel.recordingRepo.saveRecordForParent("MPC_ID__c",(recording.record as RecordingPage).mpcId ?: "", it.record) }
        }
        // A network counts as connected when its capabilities list Wi-Fi, cellular, Ethernet or
        // Bluetooth; no active network leaves connection false.
        val cm = SystemServices.getSystemService(Context.CONNECTIVITY_SERVICE, "no connectivity service") as ConnectivityManager
        val net = cm.activeNetwork ?: null
        val caps = net?.let { cm.getNetworkCapabilities(it) }
        var connection = false
        if (caps != null) {
            connection = when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        }
        if (connection) {
            viewModel.recordingRepo.clearRecords()
        }
    }
}
