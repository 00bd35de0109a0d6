package diagnostics.flow

class RecentDiagnosticsRefresher(
    private val viewModel: OsamViewModel
) {
    suspend fun run() {
        viewModel.getDataFromLocalDB.refreshRecentlyTreatedDiagnosticsSmartStore(
            state = viewModel.diagnosisRecordState,
            diagnosticId = viewModel.selectedDiagnosticId.value
        )
        // Both ids are overwritten from the refreshed record, blank when none is found. The
        // treatment lookup below reads the updated selectedDiagnosticId, so this order must stay.
        val diagnosisRecord = viewModel.diagnosisRecordState.value?.record
        viewModel.diagnosticId = diagnosisRecord?.id.orEmpty()
        viewModel.selectedDiagnosticId.value = diagnosisRecord?.externalId.orEmpty()
        viewModel.getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(
            state = viewModel.treatmentsState,
            diagnosticId = viewModel.selectedDiagnosticId.value,
            selectedDrugs = viewModel.selectedDrugsState.value,
            refresh = true
        )
        viewModel.applyTreatmentRecords(viewModel.treatmentsState.value)
    }
}
