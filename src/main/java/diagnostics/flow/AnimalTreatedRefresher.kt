package diagnostics.flow

class AnimalTreatedRefresher(
    private val viewModel: OsamViewModel
) {
    suspend fun run() {
        viewModel.getDataFromLocalDB.refreshAnimalTreatedDataSmartStore(
            state = viewModel.animalTreatedRecordState,
            recordId = viewModel.animalTreatedKey.value,
            selectedDrugs = viewModel.selectedDrugsState.value,
            refresh = true
        )
        // applyTreatmentRecords is only called when a record was found; a null state leaves it
        // uncalled.
        viewModel.animalTreatedRecordState.value?.let { treatmentRecord ->
            viewModel.applyTreatmentRecords(listOf(treatmentRecord))
        }
    }
}
