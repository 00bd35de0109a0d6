/*
 * Reloads the animal-treated record for the current key and selected drugs, then hands it to the
 * view model. It can run as a suspend lambda over a scope or through run directly.
 */
package diagnostics.flow

class AnimalTreatedRefresher(
    private val viewModel: OsamViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.getDataFromLocalDB.refreshAnimalTreatedDataSmartStore(
            state = viewModel.animalTreatedRecordState,
            recordId = viewModel.animalTreatedKey.value,
            selectedDrugs = viewModel.selectedDrugsState.value,
            refresh = true
        )
        // The state is read only after the refresh call returns; a null record skips applying.
        viewModel.animalTreatedRecordState.value?.let { treatmentRecord ->
            viewModel.applyTreatmentRecords(listOf(treatmentRecord))
        }
    }
}
