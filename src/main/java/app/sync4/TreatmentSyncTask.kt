/*
 * Marks a treatment group inactive and syncs it. A given diagnosis is copied with
 * DiagnosisRecord.copyAsInactive and saved by diagnostic id or external GUID. With no diagnosis
 * but some treatments, a new diagnosis is built from the first treatment and saved, and the
 * treatment copies are linked to it. Every treatment copy is then saved by record id or external
 * GUID, the list filter is reset, and the diagnostics repository gets clearRecords when a network
 * is present.
 */
package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import app.platform.SystemServices
import app.treatment2.TreatmentCalculator

class TreatmentSyncTask(
    private val treatment: RecordPair?,
    private val treatments: List<RecordPair>,
    private val isDryCow: Boolean,
    private val viewModel: MainViewModel
)  {
    suspend operator fun invoke() {
        // This stays null unless a diagnosis is created below, and only then do treatment copies
        // get a parent GUID and diagnosis id.
        var parentCond : RecordPair? = null
        if (treatment != null) {
            // The copy is what gets saved, while the original's diagnosticId picks the save path.
            // A non-DiagnosisRecord throws at the cast.
            val diagnosis = DiagnosisRecord.copyAsInactive(treatment.record as DiagnosisRecord)
            // A null or "local" diagnosticId takes the external-GUID path. If that GUID is also
            // null, the diagnosis is not saved.
            if((treatment.record as DiagnosisRecord).diagnosticId != null && !(treatment.record as DiagnosisRecord).diagnosticId.equals("local")) {
                (treatment.record as DiagnosisRecord).diagnosticId?.let { id ->
                    viewModel.diagnosticsRepo.saveRecordFor(
                        id,record = diagnosis
                    )
                }
            }
            else{
                // local record: update by external GUID
                diagnosis.externalGuid?.let { id ->
                    viewModel.diagnosticsRepo.saveRecordForParent(
                        "External_GUID__c", externalGUID = id, record = diagnosis
                    )}
            }
        } else if (treatments.isNotEmpty()) {
            // no diagnosis given: create one from the first treatment
            val diagnostic = TreatmentCalculator.buildTreatmentRecord(treatments.first().record as DorneRa, if (isDryCow) "DWHT" else "DGeneral")
            val diagnosis = diagnostic
            // The returned pair is kept so each treatment below can take its id and external GUID.
            parentCond = viewModel.diagnosticsRepo.saveRecord(record = diagnosis)

        }
        // With an empty list nothing is saved here, but the filter update and the connectivity
        // check still run.
        treatments.forEach { treatment ->
            // the copy with active "false", every other field kept
            var r = DorneRa.copy(treatment.record as DorneRa, "false", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4.inv(), 0x1FFFFFFF)
            // This is true only when this call created the diagnosis. With a passed-in diagnosis,
            // these two fields keep what DorneRa.copy gave them.
            if (parentCond != null) {
                r.parentGuid = (parentCond.record as DiagnosisRecord).externalGuid
                // Diagnosis__c takes the created diagnosis's Id.
                r.diagnosis = parentCond.id
            }
            // The same rule applies as for the diagnosis: an id other than "local" updates by id,
            // otherwise the save is by external GUID, and a treatment with neither is skipped.
            if((treatment.record as DorneRa).recordId != null && !(treatment.record as DorneRa).recordId.equals("local")) {
                (treatment.record as DorneRa).recordId?.let { id ->
                    viewModel.dorneRaRepo.saveRecordFor(
                        id,record = r
                    )
                }
            }
            else{
                // local record: update by external GUID
                (treatment.record as DorneRa).externalGuid?.let { id ->
                    viewModel.dorneRaRepo.saveRecordForParent(
                        "External_GUID__c", externalGUID = id, record = r
                    )}
            }
        }
        viewModel.updateFilter(if(isDryCow){"('Drench','Dry Cow Treatment','Vaccine','WHT')"}else{"General"})
        // Wi-Fi, cellular, Ethernet or Bluetooth transport counts as connected; no active network
        // leaves connection false.
        val cm = SystemServices.getSystemService(Context.CONNECTIVITY_SERVICE, "null cannot be cast to non-null type android.net.ConnectivityManager") as ConnectivityManager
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
        // Only the diagnostics repository is cleared, and offline clearRecords is not called.
        if (connection) {
            viewModel.diagnosticsRepo.clearRecords()
        }
    }
}
