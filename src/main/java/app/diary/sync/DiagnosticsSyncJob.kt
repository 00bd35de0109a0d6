/*
 * Marks the current form's diagnosis and treatments inactive and saves them through the view
 * model's repositories, then runs a completion callback on the main thread. The diagnosis is
 * looked up through the first treatment's parent GUID. If it is found, an inactive copy is saved
 * under its id. Otherwise, if a treatment is selected, a new inactive diagnosis is built from it
 * and saved, and the returned pair is kept so the selected treatment can be linked to it later.
 * The class exposes the same work as a suspend lambda over a coroutine scope.
 */
package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import app.parsing.RecordPair
import app.util2.TreatmentFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.syvano.DorneRa
import app.syvano.DiagnosisRecord as Diagnosis

/** Marks the diagnosis and its treatments as unsynced in the local DB. */
internal suspend fun diagnosticsSyncJob(
    viewModel: ScreenNavigator,
    onComplete: () -> Unit
) {
    // Record ids containing this marker are saved by their external GUID instead of by record id.
    val source = "local"
    var resultRef: RecordPair? = null
    // Only the first treatment's parentGuid is used. It is empty when there are no treatments or
    // parentGuid is null, and then no database lookup happens. An entry that is not a DorneRa
    // throws ClassCastException.
    val diagId = if (viewModel.currentForm().treatments.isNullOrEmpty()) "" else (viewModel.currentForm().treatments!![0] as DorneRa).parentGuid.orEmpty()
    val getDataFromLocalDB: Diagnosis? = if (diagId.isNotEmpty())
        viewModel.getDataFromLocalDB.getDiagnosticsById(Dispatchers.IO, id = diagId) else null
    if (getDataFromLocalDB != null) {
        val unSyncedDiagnosis = Diagnosis.copyAsInactive(getDataFromLocalDB)
        viewModel.diagnosticsListRepo.saveRecordFor(unSyncedDiagnosis.diagnosticId.orEmpty(), unSyncedDiagnosis)
    } else if (viewModel.selectedTreatment.value != null) {
        // resultRef is set only on this branch, so the linking step further down runs only when a
        // new diagnosis was created here.
        resultRef = viewModel.diagnosticsListRepo.saveRecord(Diagnosis.copyAsInactive(TreatmentFormatter.buildTreatmentRecord(viewModel.selectedTreatment.value!!.record as DorneRa, "DNon-RVM")))
    }
    viewModel.currentForm().treatments?.forEach { entry ->
        val item = entry as DorneRa
        // The inner `it` shadows the usual lambda name; it is the inactive copy that gets saved,
        // not the original entry.
        val it = inactive(item)
        if (item.recordId != null && !item.recordId.contains(source))
            viewModel.dorneRaRepo.saveRecordFor(item.recordId, it)
        else item.externalGuid?.let { it1 -> viewModel.dorneRaRepo.saveRecordForParent("External_GUID__c", it1, it) }
    }
    // This re-saves the selected treatment so that it points at the diagnosis saved above.
    if (resultRef != null && viewModel.selectedTreatment.value != null)
        viewModel.selectedTreatment.value?.let { value ->
            inactive(value.record as DorneRa).apply {
                // The parent GUID comes from the saved record's externalGuid, and the diagnosis
                // field comes from the id the repository returned.
                this.parentGuid = (resultRef.record as Diagnosis).externalGuid
                this.diagnosis = resultRef.id
                val selected = value.record as DorneRa
                if (selected.recordId != null && !selected.recordId.contains(source))
                    viewModel.dorneRaRepo.saveRecordFor(selected.recordId, this)
                else selected.externalGuid?.let { it1 -> viewModel.dorneRaRepo.saveRecordForParent("External_GUID__c", it1, this) }
            }
        }
    // The callback is switched to the main dispatcher, whatever dispatcher this function was
    // called on.
    withContext(Dispatchers.Main) {
        onComplete()
    }
}

/** The treatment's copy with Active__c "false", every other field kept. */
private fun inactive(treatment: DorneRa): DorneRa = DorneRa.copy(
    treatment, "false", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, null, 4.inv(), 0x1FFFFFFF
)

/** The removal's save as the non-RVM screens launch it; [onComplete] runs on the main thread after it. */
class DiagnosticsSyncJob(
    private val viewModel: ScreenNavigator,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The scope argument is ignored.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = diagnosticsSyncJob(viewModel, onComplete)
}
