/*
 * Loads the to-do list from the smart store into the view model's to-do state for the selected
 * individual's farm, on the IO dispatcher.
 */
package app.sync4

import kotlinx.coroutines.Dispatchers

internal class ToDoListSyncCoroutine(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.getDataFromLocalDB
            .getToDoListFromSmartStore(
                coroutineScope = Dispatchers.IO,
                smartStoreRecords = viewModel.getToDoListState(),
                farmId = viewModel.individuals.value[viewModel.getSelectedIndex().value as Int].farmAspireId ?: "",
                recentDays = viewModel.getTreatmentMap().value[viewModel.individuals.value[viewModel.getSelectedIndex().value as Int].farmAspireId] ?: arrayListOf()
            )
    }
}
