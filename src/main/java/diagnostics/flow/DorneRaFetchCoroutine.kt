package diagnostics.flow

import app.syvano.DorneRa
import app.parsing.RecordPair

/**
 * Saves [treatmentResult] through the animal treatment repository: as a new
 * record when its id is empty, otherwise by its id. Returns null when the
 * record has no id.
 */
internal suspend fun saveDorneRa(
    treatmentResult: DorneRa,
    app: OsamViewModel
): RecordPair? {
    val farmGuid = treatmentResult.recordId
    // An empty id creates a new record. A null id returns null without calling the repository.
    return if (farmGuid?.isEmpty() == true) {
        app.dorneRaRepo.saveRecord(treatmentResult)
    } else {
        farmGuid?.let {
            app.dorneRaRepo.saveRecordFor(it, treatmentResult)
        }
    }
}
