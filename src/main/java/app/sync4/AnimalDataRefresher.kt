package app.sync4

import app.util2.buildTreatmentRecord

// Class to refresh animal data after updates
class AnimalDataRefresher(
    private val viewModel: DiaryViewModel,
    private val storedAnimalId: String?,
    private val intentTagOrEId: String?,
    private val eventId: String?,
    private val selectedAnimal: String?
){
    /**
     * Runs at most one lookup, chosen by priority: storedAnimalId first, then intentTagOrEId, then
     * eventId. Each lookup is given viewModel._treatments as its target, and that list is then
     * published.
     */
    suspend fun refresh() {
        // A negative index means no individual is selected, so it returns before _individuals is
        // indexed and nothing is published.
        if (viewModel._selectedIndex.value <= -1) return
        if (storedAnimalId != null) {
            // The selected individual's farmAspireId is the key into _treatmentsByAnimal, and a
            // missing entry becomes an empty list.
            viewModel.getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(
                animalsState = viewModel._treatments,
                diagnosticId = storedAnimalId,
                animalTreatments = viewModel._treatmentsByAnimal.value[viewModel._individuals.value[viewModel._selectedIndex.value].farmAspireId] ?: emptyList()
            )
        }else if(intentTagOrEId != null) {
            viewModel.getDataFromLocalDB.refreshAnimalsSmartStoreExternalId(
                animalsState = viewModel._treatments,
                externalId = intentTagOrEId
            )
        } else if (eventId != null) {
            // A null farmAspireId is sent as an empty string here.
            viewModel.getDataFromLocalDB.refreshRecentlyTreatedAnimalsSmartStore(
                animalsState = viewModel._treatments,
                eventId = eventId,
                farmAspireId = viewModel._individuals.value[viewModel._selectedIndex.value].farmAspireId ?: "",
                filterAnimalId = null,
                showAll = viewModel._showAll,
                filterText = viewModel._filterText,
                animalTreatments = viewModel._treatmentsByAnimal.value[viewModel._individuals.value[viewModel._selectedIndex.value].farmAspireId] ?: emptyList()
            )
        }
        if (storedAnimalId.isNullOrEmpty() && !intentTagOrEId.isNullOrEmpty() && viewModel._treatments.value.isNotEmpty()) {
            // Only the first treatment in the list is used to build the record.
            val treatment = viewModel._treatments.value.first().treatment

            val newRecord = buildTreatmentRecord(treatment, selectedAnimal)

            // Update _selectedRecord with the new record
            viewModel._selectedRecord.value = newRecord
        }
        // This also runs when no lookup branch matched, so the current list is published again.
        viewModel.publishTreatments(viewModel._treatments.value)
    }
}
