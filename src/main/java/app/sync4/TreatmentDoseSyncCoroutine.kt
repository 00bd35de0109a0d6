/*
 * Saves treatment doses through the repository one at a time, then pushes them up only when the
 * active network reports a Wi-Fi, cellular, Ethernet or Bluetooth transport. The class wraps this
 * as a suspend function over a CoroutineScope so a launcher can run it directly.
 */
package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.dose.TreatmentDose
import app.platform.SystemServices

// ---------- syncTreatmentDoses ----------
// Saves each treatment dose, then syncs up when a network transport is available.
suspend fun MainViewModel.syncTreatmentDoses(doses: List<TreatmentDose>) {
    // Every dose is saved before any connectivity check, so the saves happen even offline.
    for (dose in doses) {
        treatmentDoseRepo.saveRecord(dose)
    }
    val cm = SystemServices.getService(
        Context.CONNECTIVITY_SERVICE,
        "null cannot be cast to non-null type android.net.ConnectivityManager"
    ) as ConnectivityManager
    val net = cm.activeNetwork
    // No active network or no capabilities gives false, so syncUp is skipped.
    val hasInternet = net?.let { cm.getNetworkCapabilities(it) }?.let { cap ->
        cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || cap.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    } ?: false
    if (hasInternet) {
        treatmentDoseRepo.syncUp()
    }
}

/** syncTreatmentDoses as the add-dose action launches it (class form). */
class TreatmentDoseSyncCoroutine(
    private val viewModel: MainViewModel,
    private val doses: List<TreatmentDose>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Runs syncTreatmentDoses with the doses given at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.syncTreatmentDoses(doses)
}
