package app.treatment.sync

import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import app.util2.TreatmentFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the linked diagnostic (or a new one) and every plan entry, the entries inactive (the
 * whole-herd removal), then calls onResult on the main thread once all saves finish.
 */
suspend fun syncDiagnosticsAndTreatments(
    viewModel: TreatmentPlanViewModel,
    onResult: () -> Unit
) {
    var newRecord: RecordPair? = null
    val entries = viewModel.getTreatmentPlan().entries as List<DorneRa>?

    // Step 1 — look up the diagnostic linked to the first plan entry in the local DB
    val localRecord = run {
        val parentGuid = entries
            ?.firstOrNull()?.parentGuid ?: ""
        // No entries or a null parentGuid gives an empty id, so the lookup is skipped and a new
        // diagnostic may be built instead.
        if (parentGuid.isNotEmpty())
            viewModel.getDataFromLocalDB.getDiagnosticsById(Dispatchers.IO, id = parentGuid)
        else null
    }

    // Step 2 — save the diagnostic, or build a new one from the selected treatment
    if (localRecord != null) {
        val updatedRecord = localRecord
        viewModel.diagnosticsListRepo.saveRecordFor(updatedRecord.diagnosticId.orEmpty(), updatedRecord)
    } else if (viewModel.selectedDrug.value != null) {
        newRecord = viewModel.diagnosticsListRepo.saveRecord(TreatmentFormatter.buildTreatmentRecord(
            viewModel.selectedDrug.value!!.record as DorneRa, "DWHT"
        ))
    }

    // Step 3 — save treatments; records with a local id are saved by their external GUID
    entries?.forEach { currentTreat ->
        // the copy with active "false", every other field kept
        val updatedRecord = DorneRa.copy(currentTreat, "false", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4.inv(), 0x1FFFFFFF)
        // Only a non-null id without "local" takes this branch; a null id falls to the
        // external-GUID save, and entries with neither id are skipped.
        if (currentTreat.recordId?.contains("local") == false)
            viewModel.dorneRaRepo.saveRecordFor(currentTreat.recordId.orEmpty(), updatedRecord)
        else
            currentTreat.externalGuid?.let {
                viewModel.dorneRaRepo.saveRecordForParent(
                    "External_GUID__c", it, updatedRecord
                )
            }
    }

    // Step 4 — link the selected treatment to the new diagnostic, then notify on the main thread
    val selectedDrug = viewModel.selectedDrug.value
    // newRecord is set only when no local diagnostic was found, so the link happens only for a
    // newly built diagnostic.
    if (newRecord != null && selectedDrug != null) {
        val selectedTreatment = selectedDrug.record as DorneRa
        val updatedTreatment = DorneRa.copy(selectedTreatment, "false", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4.inv(), 0x1FFFFFFF)
        updatedTreatment.parentGuid = (newRecord.record as DiagnosisRecord).externalGuid
        updatedTreatment.diagnosis = newRecord.id
        val recordId = selectedTreatment.recordId
        if (recordId != null && !recordId.contains("local"))
            viewModel.dorneRaRepo.saveRecordFor(recordId, updatedTreatment)
        else
            selectedTreatment.externalGuid?.let {
                viewModel.dorneRaRepo.saveRecordForParent(
                    "External_GUID__c", it, updatedTreatment
                )
            }
    }

    // Runs after every save, so the callback sees the stored state.
    withContext(Dispatchers.Main) {
        onResult()
    }
}

/** The sync as the whole-herd removal (RemoveTreatmentAction) launches it. */
class SyncDiagnosticsAndTreatments(
    private val viewModel: TreatmentPlanViewModel,
    private val onResult: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncDiagnosticsAndTreatments(viewModel, onResult)
}
