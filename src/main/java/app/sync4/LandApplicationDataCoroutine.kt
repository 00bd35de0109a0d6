/*
 * Loads land application data from the local database into the view model's land application
 * state, passing the payload through, but only while an individual is selected.
 */
package app.sync4

import kotlinx.coroutines.Dispatchers

internal class LandApplicationDataCoroutine(
    private val viewModel: MainViewModel,
    private val payload: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * An index of -1 means no selection; otherwise the selected farm's access start dates are
     * looked up by farmAspireId, or an empty list if none exist.
     */
    suspend fun run() {
        if ((viewModel.selectedIndex.value as Int) > -1) {
            viewModel.getDataFromLocalDB
                .getLandApplicationData(
                    Dispatchers.IO,
                    viewModel.landApplicationState,
                    payload,
                    viewModel.individuals.value[viewModel.selectedIndex.value as Int].farmAspireId,
                    viewModel.userAccessStartDates.value[viewModel.individuals.value[viewModel.selectedIndex.value as Int].farmAspireId] ?: emptyList()
                )
        }
    }
}
