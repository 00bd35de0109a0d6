package diagnostics.flow

import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Saves [diagnosisResult] through the diagnostics repository: as a new record
 * when its id is empty, by id for remote ids, and by external GUID for
 * "local" ids. The saved value ends up in [result].
 */
internal suspend fun saveDiagnosisRecord(
    diagnosisResult: DiagnosisRecord,
    app: OsamViewModel,
    result: ObjectRef<String>
) {
    val farmGuid = diagnosisResult.diagnosticId
    val externalGuid = diagnosisResult.externalGuid
    // An empty id creates a new record. A null id returns below without saving, which leaves
    // result unchanged.
    if (farmGuid?.isEmpty() == true) {
        result.element =
            app.diagnosticsListRepo.saveRecord(diagnosisResult).id
    } else {
        if (farmGuid == null) return
        val recordResult: RecordPair?
        if (farmGuid.startsWith("local", false)) {
            recordResult = externalGuid?.let {
                app.diagnosticsListRepo.saveRecordForParent(
                    "External_GUID__c",
                    it,
                    diagnosisResult
                )
            }
        } else {
            recordResult =
                app.diagnosticsListRepo.saveRecordFor(farmGuid, diagnosisResult)
        }
        // If nothing was saved, result keeps its previous value.
        recordResult?.let { result.element = it.id }
    }
}
