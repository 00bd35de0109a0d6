package app.sync4

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import app.platform.SystemServices
import app.util2.TreatmentFormatter
import java.text.SimpleDateFormat

/**
 * Marks the current diagnosis and each treatment Completed, saves them, links treatments to their
 * diagnosis, then clears local diagnosis and dose records when online.
 */
suspend fun MainViewModel.uploadPendingRecords(
    recordsLocal: List<RecordPair>,
    freshGuid: String,
    treatmentRecords: List<RecordPair>
) {
//    1st Save The New Diagnosis Record, If Any

    // diagnosis saved by remote id or external guid; its guid links matching treatments
    var currentDiagnosis: RecordPair? = null
    // newly created diagnosis that all treatments take as parent
    var parentDiagnosisToUse: RecordPair? = null

    // -----------------------------
    // 1) Persist Current Diagnosis
    // -----------------------------
    diagnosisState.value?.let { pair: RecordPair ->
        val diag = pair.payload as DiagnosisRecord
        diag.status = "Completed"
        diag.lastTreatmentDateTime = freshGuid
        diag.lastModifiedDate =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(System.currentTimeMillis())

        // The empty-id case must come first, because an empty id also passes the "no local" check
        // below.
        when {
            pair.localId.isEmpty() && pair.mode == 1 -> {
                parentDiagnosisToUse = diagnosticsRepo.saveRecord(pair.payload) // create new
            }
            !pair.localId.contains("local") -> {
                // update existing remote
                currentDiagnosis = diagnosticsRepo.saveRecordFor(pair.localId, pair.payload)
            }
            else -> {
                // local only: save by its external guid
                val parentGuid = (pair.payload as DiagnosisRecord).externalGuid
                // With no external guid nothing is saved, so currentDiagnosis stays null and no
                // treatment is bound by guid.
                currentDiagnosis = if (parentGuid != null) {
                    diagnosticsRepo.saveRecordForParent("External_GUID__c", parentGuid, pair.payload)
                } else {
                    null
                }
            }
        }
    } ?: run {
        // No current diagnosis: if we have staged treatments, create a brand-new diagnosis to parent them
        if (treatmentRecords.isNotEmpty() && !currentFarmId.isNullOrEmpty()) {
            // Build a minimal diagnosis from the first treatment
            val firstTreatment = treatmentRecords.first().payload as DorneRa
            // Only the first treatment shapes the new diagnosis. All treatments are then parented
            // to it.
            val minimalDiagnosis = TreatmentFormatter.buildTreatmentRecord(
                firstTreatment, currentFarmId ?: ""
            )

            // Save it and use as parent for all treatments
            parentDiagnosisToUse = diagnosticsRepo.saveRecord(minimalDiagnosis)
        }
    }

    // -----------------------------
    // 2) Persist Treatments
    // -----------------------------
    for (record in recordsLocal) {
        // If the saved diagnosis has the treatment's parent guid, bind its local id
        if (currentDiagnosis != null) {
            // Binds only when the guids match and the guid is non-empty. An empty guid would
            // otherwise match treatments that have no parent.
            val parentExt = (currentDiagnosis!!.payload as DiagnosisRecord?)?.externalGuid
            if (!parentExt.isNullOrEmpty() &&
                parentExt == (record.payload as DorneRa).parentGuid
            ) {
                (record.payload as DorneRa).diagnosis = currentDiagnosis!!.localId ?: ""
            }
        }

        val tr = record.payload as DorneRa
        tr.status = "Completed"
        tr.lastTreatmentDateTime = freshGuid
        tr.lastModifiedDate =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(System.currentTimeMillis())

        // If a new diagnosis was created above, attach its guid and local id
        if (parentDiagnosisToUse != null) {
            // This runs after the guid binding, so a created diagnosis sets both guid and id and
            // overrides that binding.
            tr.parentGuid = (parentDiagnosisToUse!!.payload as DiagnosisRecord).externalGuid
            tr.diagnosis = parentDiagnosisToUse?.localId
        }

        // Now persist the treatment
        if (!record.localId.contains("local")) {
            // Remote update
            dorneRaRepo.saveRecordFor(record.localId, record.payload)
        } else {
            // Local record: save by its external guid when available
            val parentGuid = tr.externalGuid
            // A local treatment without an external guid is skipped and not saved.
            if (parentGuid != null) {
                dorneRaRepo.saveRecordForParent("External_GUID__c", parentGuid, record.payload)
            }
        }
    }

    // -----------------------------
    // 3) Clear if online
    // -----------------------------
    val cm =
        SystemServices.getSystemService(
            "connectivity",
            "null cannot be cast to non-null type android.net.ConnectivityManager"
        ) as ConnectivityManager
    // No active network or no capabilities yields false, so nothing is cleared.
    val network = cm.activeNetwork
    val capabilities = network?.let { cm.getNetworkCapabilities(it) }
    val isOnline =
        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true

    // Offline, the records stay stored, so a later run can still see them.
    if (isOnline) {
        diagnosticsRepo.clearRecords()
        treatmentDoseRepo.clearRecords()
    }
}
