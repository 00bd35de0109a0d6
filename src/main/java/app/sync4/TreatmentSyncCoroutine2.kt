/*
 * Marks the selected diagnosis and each given treatment as withholding, saves them through the
 * view model's repositories, links each treatment to a diagnosis, then runs the callback on the
 * main thread. When no diagnosis is selected, a new one is built from the first treatment.
 * Afterwards the diagnostics and dose repositories are cleared, but only if a network is active.
 */
package app.sync4

import android.net.ConnectivityManager
import app.executor.ExecutorUtils
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import app.services.SystemServices
import app.util2.TreatmentFormatter
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TreatmentSyncCoroutine2(
    private val viewModel: MainViewModel,
    private val treatments: List<RecordPair>,
    private val farmId: String?,
    private val farmName: String?,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        var etOne: RecordPair? = null
        var etTwo: RecordPair? = null
        // The selected record's first part is its id, its second the diagnosis and its third a
        // flag; together they choose one of three saves below.
        var treatment = viewModel.selectedRecord.value
        if (treatment != null) {
            val diag = treatment.second as DiagnosisRecord
            diag.status = "Withholding"
            diag.lastTreatmentDateTime = ExecutorUtils.formatTimestamp(System.currentTimeMillis(), SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"), "requiredFormat.format(currentime)")
            diag.lastModifiedDate = ExecutorUtils.formatTimestamp(System.currentTimeMillis(), SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"), "requiredFormat.format(currentime)")
            // An empty id with flag 1 is saved as a new record, and its result, etTwo, later
            // becomes every treatment's parent. Ids without the case-sensitive text local are
            // saved by id, and local ids are saved by External_GUID__c; both store their result in
            // etOne.
            if (treatment.first.isEmpty() && treatment.third == 1) {
                etTwo = viewModel.diagnosticsRepo.saveRecord(treatment.second)
            } else if (!treatment.first.contains("local", false)) {
                etOne = viewModel.diagnosticsRepo.saveRecordFor(treatment.first, treatment.second)
            } else if (diag.externalGuid != null) {
                etOne = viewModel.diagnosticsRepo.saveRecordForParent("External_GUID__c", diag.externalGuid, treatment.second)
            }
        } else {
            var farmName = viewModel.currentFarmId
            // A new diagnosis is built only when there are treatments and a current farm id, and
            // its saved result also becomes every treatment's parent.
            if (treatments.isNotEmpty() && !farmName.isNullOrEmpty()) {
                val treatmentRecord = TreatmentFormatter.buildTreatmentRecord(treatments.first().second as DorneRa, viewModel.currentFarmId ?: "")
                etTwo = viewModel.diagnosticsRepo.saveRecord(treatmentRecord)
            }
        }
        for (treatment2 in treatments) {
            // Link the treatment to the diagnosis that shares its parent GUID
            if (!etOne?.second.let { it as DiagnosisRecord? }?.externalGuid.isNullOrEmpty() && etOne?.second.let { it as DiagnosisRecord? }?.externalGuid == treatment2.second.let { it as DorneRa }.parentGuid) {
                treatment2.second.let { it as DorneRa }.diagnosis = etOne?.first ?: ""
            }
            treatment2.second.let { it as DorneRa }.status = "Withholding"
            treatment2.second.let { it as DorneRa }.lastTreatmentDateTime = farmId
            treatment2.second.let { it as DorneRa }.estimatedReturnToVat = farmName
            treatment2.second.let { it as DorneRa }.lastModifiedDate = ExecutorUtils.formatTimestamp(System.currentTimeMillis(), SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"), "requiredFormat.format(currentime)")
            // This runs after the etOne match, so a newly saved diagnosis overrides that match for
            // parentGuid and diagnosis.
            if (etTwo != null) {
                treatment2.second.let { it as DorneRa }.parentGuid = etTwo!!.second.let { it as DiagnosisRecord }.externalGuid
                treatment2.second.let { it as DorneRa }.diagnosis = etTwo!!.first
            }
            // The save rule matches the diagnosis: non-local ids are updated by id, local ones by
            // external GUID, and local records without one are not saved.
            if (!treatment2.first.contains("local", false)) {
                viewModel.dorneRaRepo.saveRecordFor(treatment2.first, treatment2.second)
            } else if (treatment2.second.let { it as DorneRa }.externalGuid != null) {
                viewModel.dorneRaRepo.saveRecordForParent("External_GUID__c", treatment2.second.let { it as DorneRa }.externalGuid, treatment2.second)
            }
        }
        // The callback runs before the connectivity check, so it fires whether or not records are
        // cleared.
        withContext(Dispatchers.Main) {
            onComplete()
        }
        // Only clear the local records when a network transport is available
        val context = SystemServices.getService("connectivity", "null cannot be cast to non-null type android.net.ConnectivityManager") as ConnectivityManager
        val network = context.activeNetwork
        val networkCapabilities = if (network != null) context.getNetworkCapabilities(network) else null
        // Connected means an active network whose capabilities report any of the four listed
        // transports; with no active network or no capabilities, it counts as offline.
        val isNet = networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(2))
        if (isNet) {
            viewModel.diagnosticsRepo.clearRecords()
            viewModel.treatmentDoseRepo.clearRecords()
        }
    }

}
