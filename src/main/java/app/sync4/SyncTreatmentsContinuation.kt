package app.sync4

import app.parsing.RecordPair as SyncEntry
import app.syvano.DorneRa

/**
 * Writes every entry back through the repository: by its id, or by its external GUID
 * when the entry's key starts with the given prefix.
 */
internal suspend fun DiaryViewModel.syncTreatments(prefix: String, entries: List<SyncEntry>) {
    for (entry in entries) {
        // The prefix match is case-sensitive; prefixed keys go by external GUID, all others by id.
        if (!entry.key.startsWith(prefix, false)) {
            val id = (entry.data as DorneRa).recordId
            // Entries lacking their matching key are skipped without an update.
            if (id != null) {
                dorneRaRepo.updateById(id, entry.data)
            }
        } else {
            val externalGuid = (entry.data as DorneRa).externalGuid
            if (externalGuid != null) {
                dorneRaRepo.updateByField("External_GUID__c", externalGuid, entry.data)
            }
        }
    }
}

/** The launch block of the dose save (dose.DoseFlowActions builds it): runs [syncTreatments]; the continuation is not used. */
@Suppress("UNCHECKED_CAST")
class SyncTreatmentsContinuation(
    private val viewModel: DiaryViewModel,
    private val prefix: String,
    private val entries: List<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.syncTreatments(prefix, entries as List<SyncEntry>)
}
