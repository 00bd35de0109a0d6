package app.dornera.ui

import app.parsing.RecordPair
import app.syvano.DiagnosisRecord
import app.syvano.DorneRa
import app.syvano.TreatmentSync
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The edit-treatment screen's removal (TreatmentClickAction 10, after the "Remove" dialog), as a
 * launch block: what the edit loaded is saved inactive ("false", every other field kept), as the main
 * screen's removal saves it (TreatmentSyncTask): the diagnosis (selectedDrug, LoadTreatmentFormState),
 * its treatments (drugSuggestions) or the treatment opened by its id (selectedProduct,
 * RefreshAnimalTreatedData), and the drug rows removed from the form (removedIds); then onSaved runs
 * on the launching scope's thread.
 */
@Suppress("UNCHECKED_CAST")
class SaveTreatmentCoroutine(
    private val viewModel: DorneRaViewModel,
    private val onSaved: () -> Unit,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        val treatments = viewModel.detailsJob
        val diagnoses = viewModel.listJob
        withContext(Dispatchers.IO) {
            val diagnosis = viewModel.selectedDrug.value as? RecordPair
            val record = diagnosis?.record as? DiagnosisRecord
            if (diagnoses != null && record != null) {
                val inactive = DiagnosisRecord.copyAsInactive(record)
                val id = record.diagnosticId
                if (id != null && id != "local") diagnoses.saveRecordFor(id, inactive)
                else record.externalGuid?.let { diagnoses.saveRecordForParent("External_GUID__c", it, inactive) }
            }
            if (treatments != null) {
                val loaded = (viewModel.drugSuggestions.value as? List<Any?>).orEmpty() + viewModel.selectedProduct.value
                for (pair in loaded.filterIsInstance<RecordPair>().distinctBy { it.id }) {
                    (pair.record as? DorneRa)?.let { saveInactive(treatments, it) }
                }
                for (id in viewModel.removedIds) {
                    val stored = try { treatments.getRecordById(id) } catch (e: Exception) { null } ?: continue
                    (treatments.fromJson(stored.json).record as? DorneRa)?.let { saveInactive(treatments, it) }
                }
            }
        }
        onSaved()
    }

    /** The treatment saved with active "false", by its record id or else by its External_GUID__c. */
    private suspend fun saveInactive(repo: TreatmentSync, treatment: DorneRa) {
        val inactive = DorneRa.copy(treatment, "false", null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, 4.inv(), 0x1FFFFFFF)
        val serverId = treatment.recordId
        if (serverId != null && !serverId.contains("local")) {
            repo.saveRecordFor(serverId, inactive)
        } else {
            treatment.externalGuid?.let { repo.saveRecordForParent("External_GUID__c", it, inactive) }
        }
    }
}
