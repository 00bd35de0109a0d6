package app.sync4

import kotlinx.coroutines.Dispatchers

internal class LandApplicationDataCoroutine(
    private val viewModel: MainViewModel,
    private val payload: String
) {
    suspend fun run() {
        // Runs only when an individual is selected. Its treatments default to an empty list when
        // the map has no entry for its farmAspireId.
        if ((viewModel.getSelectedIndex().value as Int) > -1) {
            viewModel.getDataFromLocalDB
                .getLandApplicationData(
                    Dispatchers.IO,
                    viewModel.getLandApplicationState(),
                    payload,
                    viewModel.getIndividuals().value[viewModel.getSelectedIndex().value as Int].farmAspireId,
                    viewModel.getTreatmentMap().value[viewModel.getIndividuals().value[viewModel.getSelectedIndex().value as Int].farmAspireId] ?: emptyList()
                )
        }
    }
}
