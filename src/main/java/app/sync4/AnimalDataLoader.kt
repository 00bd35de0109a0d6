/*
 * Loads the animals for the currently selected mob into the view model's animal state, then
 * refreshes the view from that state. One loader runs, chosen in order: diagnosticId if non-null,
 * else a non-empty externalId, else animalId. If none is set, nothing is loaded, but the state
 * still refreshes.
 */
package app.sync4

import app.dornera.ui.IndividualRelationshipRecord
import app.sync4.MainViewModel

internal class AnimalDataLoader(
    private val viewModel2: MainViewModel,
    private val diagnosticId: String?,
    private val refresh: Boolean,
    private val externalId: String?,
    private val animalId: String?,
    private val deviceId: String?,
) {
    suspend operator fun invoke()
    {
        // A negative index means no mob is selected, so it returns before the animals list is
        // indexed with it.
        if (viewModel2.selectedIndex.value <= -1) return

        val animalState = viewModel2.animalState
        if (diagnosticId != null) {

            // animalList is the selected mob's entry in mobAnimals, keyed by its externalId, or
            // empty when that key has no entry.
            viewModel2.getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(stateFlow = animalState,
                animalIdFromSearchFragment = diagnosticId,
                animalList = viewModel2.mobAnimals.value[viewModel2.animals.value[viewModel2.selectedIndex.value].externalId]
                    ?: emptyList<IndividualRelationshipRecord>(), isRefresh = refresh)
        } else if (!externalId.isNullOrEmpty()) {

            viewModel2.getDataFromLocalDB.refreshAnimalsSmartStoreExternalId(stateFlow = animalState, externalId = externalId)
        } else if (animalId != null) {

            viewModel2.getDataFromLocalDB.refreshRecentlyTreatedAnimalsSmartStore(stateFlow = animalState, animalId = animalId,
                externalId = viewModel2.animals.value[viewModel2.selectedIndex.value].externalId ?: "", treatmentType = null,
                isRecentOnly = viewModel2.recentFilterEnabled, recentFilter = viewModel2.recentFilterValue,
                animalList = viewModel2.mobAnimals.value[viewModel2.animals.value[viewModel2.selectedIndex.value].externalId]
                    ?: emptyList<IndividualRelationshipRecord>(), isRefresh = refresh)

        }
        // A treatment record is built only when no diagnostic or external id was given, and only
        // from a non-empty state, because it reads element 0.
        if(diagnosticId.isNullOrEmpty()&& (externalId == null || externalId.isEmpty())&&viewModel2.animalState.value.isNotEmpty()) {
            viewModel2.treatmentRecord.value = ApplicationHelper.treatmentRecord(viewModel2.animalState.value[0].animal, deviceId)
        }
        // Runs on every path past the selection check, even when no loader was called.
        viewModel2.refreshState(viewModel2.animalState.value)
    }
    
}
