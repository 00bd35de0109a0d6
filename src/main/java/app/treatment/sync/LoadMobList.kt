package app.treatment.sync

import kotlinx.coroutines.Dispatchers

suspend fun loadMobList(
    viewModel: TreatmentPlanViewModel
) {
    val mobList = viewModel.getDataFromLocalDB.getMobList(Dispatchers.IO,viewModel.searchText.value)
    // Replaces drugCategories with mobs matching the current search text.
    viewModel.drugCategories = mobList
}
