/*
 * Stamps modification times and shared outcome fields onto the current diagnosis and each
 * treatment pair, then saves each record through its repository. At most one of savedParent or
 * savedDiagnosis is set by the diagnosis step, and the treatment loop reads it to link treatments
 * to that diagnosis. The diagnosis step runs before the loop, and the connectivity check runs
 * after all saves.
 */
package app.sync4

import android.net.ConnectivityManager
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import text.StringUtils
import app.platform.SystemServices
import app.util2.TreatmentFormatter
import app.sync4.MainViewModel
import java.text.SimpleDateFormat

/**
 * Saves the current diagnosis record and the given treatment records of this [MainViewModel];
 * with a network available, both repositories then run their clear step.
 */
suspend fun MainViewModel.syncPendingRecords(
    recordPairList: List<RecordPair>,
    sickOutcomeLabel: String,
    ageOfCowAtDeath: String,
    sickOutcome: String,
    sickOutcomeDate: String,
    sickOutcomeDetail: String,
) {
    // savedParent holds an existing diagnosis saved by id or external GUID; savedDiagnosis holds a
    // newly created one.
    var savedParent: RecordPair? = null
    var savedDiagnosis: RecordPair? = null

    val current = _currentRecord.value
    if (current != null) {
        (current.record as DiagnosisRecord).let { r ->
            val now = System.currentTimeMillis()
            // The Z pattern writes a numeric offset such as +0000 in the device's default time
            // zone.
            val instant = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").let { f ->
                f.format(now)
            }
            r.lastModifiedDate = instant
        }

        val key = current.id
        // A record with no id and syncState 1 counts as new; otherwise an id containing
        // sickOutcomeLabel (case-sensitive) routes to the external-GUID save.
        if (key.isNullOrEmpty() && current.syncState == 1) {
            savedDiagnosis = diagnosticsRepo.saveRecord(current.record)
        } else if (!current.id.contains(sickOutcomeLabel, false)) {
            savedParent = diagnosticsRepo.saveRecordFor(current.id, current.record)
        } else {
            val ext = (current.record as DiagnosisRecord).externalGuid
            // With no external GUID nothing is saved, savedParent stays null and no treatments get
            // relinked.
            if (ext != null) {
                savedParent = diagnosticsRepo.saveRecordForParent("External_GUID__c", ext, current.record)
            }
        }
    } else if (recordPairList.isNotEmpty()) {
        // Without a current record, a diagnosis is built from the first pair only when
        // treatmentKey is set.
        if (!treatmentKey.isNullOrEmpty()) {
            val first = recordPairList.first()
            val copy = TreatmentFormatter.buildTreatmentRecord(first.record as DorneRa, treatmentKey ?: "")
            savedDiagnosis = diagnosticsRepo.saveRecord(copy)
        }
    }

    for (pair in recordPairList) {
        val parentForTx = savedParent
        if (parentForTx != null) {
            // A pair moves under the saved parent's id only when its parentGuid equals the
            // parent's externalGuid, e.g. both "A".
            val parentDiag = parentForTx.record as DiagnosisRecord?
            val extParent = parentDiag?.externalGuid
            if (!extParent.isNullOrEmpty()) {
                val diagParent = savedParent?.record as DiagnosisRecord?
                if (diagParent?.externalGuid == (pair.record as DorneRa).parentGuid) {
                    (pair.record as DorneRa).diagnosis = parentForTx.id
                }
            }
        }

        (pair.record as DorneRa).let { at ->
            at.ageOfCowAtDeath = ageOfCowAtDeath
            // Every pair receives the same outcome values passed to this call.
            at.sickOutcome = sickOutcome
            at.sickOutcomeDate = sickOutcomeDate
            at.sickOutcomeDetail = sickOutcomeDetail
            val now = System.currentTimeMillis()
            at.lastModifiedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(now)
        }

        val sd = savedDiagnosis
        // A single treatment under a newly saved diagnosis is first linked to it, then saved
        // by the repository save branches below.
        if (sd != null && recordPairList.size == 1) {
            (pair.record as DorneRa).parentGuid =
                (sd.record as DiagnosisRecord).externalGuid
            (pair.record as DorneRa).diagnosis = sd.id
        }
        // This uses the same routing as the diagnosis; labelled pairs whose externalGuid is null
        // are not saved.
        if (!pair.id.contains(sickOutcomeLabel, false)) {
            dorneRaRepo.saveRecordFor(pair.id, pair.record)
        } else {
            val ext = (pair.record as DorneRa).externalGuid
            if (ext != null) {
                dorneRaRepo.saveRecordForParent("External_GUID__c", ext, pair.record)
            }
        }
    }

    val cm = SystemServices.getService(
        "connectivity",
        "null cannot be cast to non-null type android.net.ConnectivityManager",
    ) as ConnectivityManager
    // Without an active network or its capabilities the function returns after saving, so neither
    // clear step runs.
    val network = cm.activeNetwork ?: return
    val caps = cm.getNetworkCapabilities(network) ?: return
    // Wi-Fi, cellular, ethernet or Bluetooth
    val hasNet = caps.hasTransport(1) || caps.hasTransport(0) || caps.hasTransport(3) || caps.hasTransport(2)
    if (!hasNet) return
    // The clears run only after every save above has been issued, diagnostics first.
    diagnosticsRepo.clearRecords()
    treatmentDoseRepo.clearRecords()
}
