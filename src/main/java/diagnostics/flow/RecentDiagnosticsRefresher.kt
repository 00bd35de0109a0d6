/*
 * Refreshes the recently treated diagnosis for the selected diagnostic id, copies its ids into the
 * view model, then loads the animals tied to that diagnosis and applies their treatments. The
 * steps must keep this order, because each call reads state written by the step before it.
 */
package diagnostics.flow

class RecentDiagnosticsRefresher(
    private val viewModel: OsamViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.getDataFromLocalDB.refreshRecentlyTreatedDiagnosticsSmartStore(
            diagnostics = viewModel.diagnosisRecordState,
            diagnosticAlertRecordId = viewModel.selectedDiagnosticId.value
        )
        val diagnosisRecord = viewModel.diagnosisRecordState.value?.record as app.syvano.DiagnosisRecord?
        viewModel.diagnosticId = diagnosisRecord?.diagnosticId.orEmpty()
        // selectedDiagnosticId is overwritten before the next call reads it; when no record is
        // found, both ids become empty strings.
        viewModel.selectedDiagnosticId.value = diagnosisRecord?.externalGuid.orEmpty()
        viewModel.getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(
            selectedAnimals = viewModel.treatmentsState,
            diagnosticAlertRecordId = viewModel.selectedDiagnosticId.value,
            animalIds = viewModel.selectedDrugsState.value
        )
        viewModel.applyTreatmentRecords(viewModel.treatmentsState.value)
    }
}
