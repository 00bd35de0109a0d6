/*
 * Saves the diagnosis record held in a shared Ref through the view model's diagnostics repository,
 * then replaces the Ref's element with the saved record. The same element is cast both to
 * DiagnosisRecord, to read its ids, and to ApiRecord, to save it. Its diagnostic id picks the save
 * call.
 */
package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import app.parsing.ApiRecord
import app.parsing.RecordPair as SaveResult
import app.syvano.DiagnosisRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LoadDiagnosticsSuspend(
    val diagnosticRecord: Ref.ObjectRef<Any?>,
    val screenNavigator: ScreenNavigator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val diagnosticId = (diagnosticRecord.element as DiagnosisRecord).diagnosticId
        var result: SaveResult? = null
        // An empty id, as opposed to a null one, goes through plain saveRecord.
        if (diagnosticId != null && diagnosticId.isEmpty()) {
            val saved = screenNavigator.diagnosticsListRepo.saveRecord(diagnosticRecord.element as ApiRecord)
            diagnosticRecord.element = saved.record
            return
        }
        // A null id returns here without saving and leaves the Ref unchanged.
        val diagnosticId2 = (diagnosticRecord.element as DiagnosisRecord).diagnosticId ?: return
        // The prefix check is case-sensitive, so "local_7" takes the GUID branch and "LOCAL_7" is
        // saved by id.
        if (!diagnosticId2.startsWith("local", false)) {
            result = screenNavigator.diagnosticsListRepo.saveRecordFor(
                (diagnosticRecord.element as DiagnosisRecord).diagnosticId!!,
                diagnosticRecord.element as ApiRecord
            )
        } else {
            // Locally created records are saved by their external GUID
            val externalGuid = (diagnosticRecord.element as DiagnosisRecord).externalGuid
            // Without an external GUID nothing is saved, result stays null and the Ref keeps its
            // old element.
            if (externalGuid != null) {
                result = screenNavigator.diagnosticsListRepo.saveRecordForParent(
                    "External_GUID__c",
                    externalGuid,
                    diagnosticRecord.element as ApiRecord
                )
            }
        }
        if (result != null) {
            diagnosticRecord.element = result.record
        }
    }
}
