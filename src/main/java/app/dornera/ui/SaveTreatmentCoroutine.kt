package app.dornera.ui

import app.syvano.DorneRa
import app.syvano.TreatmentSync
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The edit-treatment screen's removal (TreatmentClickAction 10, after the "Remove" dialog), as a
 * launch block: the treatment being edited (by its record Id, treatmentId, else by its External_GUID__c,
 * localTreatmentId) and the drug rows removed from it (removedIds) are saved inactive ("false", every
 * other field kept), as the main screen's removal saves them (TreatmentSyncTask); then onSaved runs on
 * the launching scope's thread.
 */
class SaveTreatmentCoroutine(
    private val viewModel: DorneRaViewModel,
    private val onSaved: () -> Unit,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        val repo = viewModel.detailsJob
        if (repo != null) {
            withContext(Dispatchers.IO) {
                val recordId = viewModel.treatmentId.value
                if (recordId.isNotEmpty()) {
                    saveInactive(repo, "Id", recordId)
                } else if (viewModel.localTreatmentId.value.isNotEmpty()) {
                    saveInactive(repo, "External_GUID__c", viewModel.localTreatmentId.value)
                }
                for (id in viewModel.removedIds) {
                    saveInactive(repo, "Id", id)
                }
            }
        }
        onSaved()
    }

    /** The stored treatment whose field is value, saved with active "false"; none stored: nothing. */
    private suspend fun saveInactive(repo: TreatmentSync, field: String, value: String) {
        val stored = try {
            repo.getRecordByColumn(value, field)
        } catch (e: Exception) {
            null
        } ?: return
        val treatment = repo.fromJson(stored.json).record as? DorneRa ?: return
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
