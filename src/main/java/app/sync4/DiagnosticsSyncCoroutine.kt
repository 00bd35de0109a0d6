/*
 * Links a treatment record to a diagnosis record and saves both. The diagnosis is either the local
 * one named by the treatment's parentGuid or a new one built from the treatment and saved. The
 * treatment is then re-saved carrying the diagnosis ids, a SickMortalityFetchCoroutine is
 * launched, and clearRecords is called on the diagnostics repository only if an active network is
 * found.
 */
package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.treatment2.TreatmentCalculator
import app.util.AppContextProvider
import kotlinx.coroutines.launch

suspend fun syncDiagnostics(treatment: DorneRa, viewModel: DiaryViewModel) {
    // A null parentGuid becomes empty, which skips the lookup, so a new record is built from the
    // treatment.
    val parentGuidId = treatment.parentGuid ?: ""
    val diagnostic =
        if (parentGuidId.isNotEmpty()) viewModel.getDataFromLocalDB.getDiagnosticsById(id = parentGuidId) else null
    val diag: DiagnosisRecord
    if (diagnostic != null) {
        diag = diagnostic.copy()
        viewModel.diagnosticsRepo.saveRecordFor(diag.diagnosticId ?: "", diag)
    } else {
        val savedData = TreatmentCalculator.buildTreatmentRecord(treatment)
        val response = viewModel.diagnosticsRepo.saveRecord(savedData)
        // The cast throws ClassCastException if the pair's second element is not a
        // DiagnosisRecord.
        diag = response.second as DiagnosisRecord
    }
    val treatmentObj =
        treatment.copy(healthStatus = "false", diagnosticId = diag.diagnosticId, parentGuid = diag.externalGuid)
    val recordId = treatment.recordId
    // A recordId such as "local-12", or a null one, is saved by External_GUID__c instead of Id; if
    // externalGuid is also null, nothing is saved.
    if (recordId != null && !recordId.contains("local")) {
        viewModel.dorneRaRepo.saveRecordForParent("Id", recordId, treatmentObj)
    } else {
        treatment.externalGuid?.let {
            viewModel.dorneRaRepo.saveRecordForParent(
                "External_GUID__c",
                it, treatmentObj
            )
        }
    }
    // The launch does not suspend this function, so the fetch runs alongside the network check
    // below.
    viewModel.viewModelScope.launch {
        SickMortalityFetchCoroutine(viewModel)
    }
    val connectManager = AppContextProvider.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var result = false
    val networkState = connectManager.activeNetwork
    if (networkState != null) {
        val capability = connectManager.getNetworkCapabilities(networkState)
        if (capability != null) {
            // A network with none of these four transports leaves result false, so records are
            // kept.
            result = when {
                capability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                capability.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        }
    }
    if (result) {
        viewModel.diagnosticsRepo.clearRecords()
    }
}
