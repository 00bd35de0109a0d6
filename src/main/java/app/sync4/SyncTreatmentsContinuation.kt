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
