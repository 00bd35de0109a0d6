/*
 * Finds or creates the diagnosis record for the first treatment pair, then saves every treatment
 * in the view model's list again, linked to that diagnosis. A stored diagnosis found through the
 * first treatment's parentGuid is saved as an inactive copy under its own id. Otherwise a new
 * record is built from the first treatment and saved. onFinished runs on the main dispatcher only
 * after the whole sequence succeeds. Cancellation is rethrown, and other exceptions are printed
 * and swallowed.
 */
package diagnostics.flow

import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.treatment2.TreatmentCalculator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadDiagnostics(viewModel: OsamViewModel, onFinished: () -> Unit) {
    try {
        // An empty list yields a null treatment and an empty id, which skips the database lookup
        // below.
        val treatment = viewModel.treatmentPairs.value.firstOrNull()?.second as DorneRa?
        var diagnosticId = treatment?.parentGuid ?: ""
        var diagnostics: DiagnosisRecord? = null

        if (diagnosticId.isNotEmpty()) {
            diagnostics = viewModel.getDataFromLocalDB.getDiagnosticsById(Dispatchers.IO, id = diagnosticId)?.let { DiagnosisRecord.copyAsInactive(it) }
        }

        if (diagnostics != null) {
            // The save key is re-read from the copied record, so it can differ from the parentGuid
            // used for the lookup.
            diagnosticId = diagnostics.diagnosticId ?: ""
            viewModel.diagnosticsListRepo.saveRecordFor(diagnosticId, diagnostics)
        } else if (viewModel.treatmentPairs.value.isNotEmpty()) {
            val treatmentRecord = viewModel.treatmentPairs.value.first().second as DorneRa
            diagnostics = TreatmentCalculator.buildTreatmentRecord(treatmentRecord)
            // The second element of the returned pair is taken as the stored record, and its ids
            // are what the treatments are linked to below.
            diagnostics = viewModel.diagnosticsListRepo.saveRecord(diagnostics).second as DiagnosisRecord
        }

        for (pathTreatment in viewModel.treatmentPairs.value) {
            val treatmentToUpdate = pathTreatment.second as DorneRa
            // Inactive, linked to the diagnosis (Diagnosis__c, Parent_GUID__c); every other field kept
            val newTreatment = DorneRa.copy(
                treatmentToUpdate, "false", null, null, null, null, null, null, null, null, null, null,
                diagnostics?.diagnosticId, null, null, null, null, null, null, null, null, null, null,
                diagnostics?.externalGuid, null, 4.inv(), 0x1FFFFFFF and (1024 or 0x2000000).inv()
            )

            val recordId = treatmentToUpdate.recordId
            // Ids containing "local" are keyed by external GUID instead. A treatment that has
            // neither a usable id nor an external GUID is not saved.
            if (recordId != null && !recordId.contains("local")) {
                viewModel.dorneRaRepo.saveRecordFor(recordId, newTreatment)
            } else if (treatmentToUpdate.externalGuid != null) {
                viewModel.dorneRaRepo.saveRecordForParent(
                    "External_GUID__c",
                    treatmentToUpdate.externalGuid!!,
                    newTreatment
                )
            }
        }

        withContext(Dispatchers.Main) {
            onFinished()
        }
    } catch (exception: CancellationException) {
        // Rethrown so coroutine cancellation is not swallowed by the generic catch below.
        throw exception
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
