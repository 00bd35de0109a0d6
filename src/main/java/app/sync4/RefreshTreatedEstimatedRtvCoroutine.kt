/*
 * Refreshes the treated estimated RTV values held in a Compose state for the selected individual's
 * farm, and does nothing when no individual is selected. Pending animal ids take priority, and a
 * single animal id with its external id is used only when nothing is pending.
 */
package app.sync4

import androidx.compose.runtime.MutableState

internal class RefreshTreatedEstimatedRtvCoroutine(
    private val animal: MutableState<AnimalDiagnosisDetailsResponse?>,
    private val viewModel: MainViewModel,
    private val animalId: String?,
    private val externalId: String?
) {
    suspend fun run() {
        if ((viewModel.getSelectedIndex().value as Int) > -1) {
            val it = viewModel.getPending()
            // A null or empty pending list falls through to the single-animal branch; both
            // branches pass an empty farmAspireId when it is null and an empty treatment list when
            // the map has no entry.
            if (!it.isNullOrEmpty()) {
                viewModel.getDataFromLocalDB
                    .refreshAnimalTreatedEstimatedRTV(
                        state = animal,
                        animalIds = it,
                        farmAspireId = viewModel.getIndividuals().value[viewModel.getSelectedIndex().value as Int].farmAspireId ?: "",
                        treatments = viewModel.getTreatmentMap().value[viewModel.getIndividuals().value[viewModel.getSelectedIndex().value as Int].farmAspireId] ?: emptyList()
                    )
            } else if (!animalId.isNullOrEmpty()) {
                viewModel.getDataFromLocalDB
                    .refreshAnimalTreatedEstimatedRTV(
                        state = animal,
                        animalIds = arrayListOf(animalId),
                        farmAspireId = viewModel.getIndividuals().value[viewModel.getSelectedIndex().value as Int].farmAspireId ?: "",
                        treatments = viewModel.getTreatmentMap().value[viewModel.getIndividuals().value[viewModel.getSelectedIndex().value as Int].farmAspireId] ?: emptyList(),
                        externalId = externalId
                    )
            }
        }
    }
}
