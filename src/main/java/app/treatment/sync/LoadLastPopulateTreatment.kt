package app.treatment.sync

import kotlinx.coroutines.Dispatchers

suspend fun loadLastPopulateTreatment(
    viewModel: TreatmentPlanViewModel,
    herd: String,
    eartag: String,
) {
    val animalTreatments = viewModel.getDataFromLocalDB.getLastPopulateTreatmentQuery(
        Dispatchers.IO,
        viewModel.searchText.value,
        herd,
        eartag,
        "",
        "WHT", viewModel.selectedCategory.value
    )
    // The query result is stored in errorMessage, which callers observe.
    viewModel.errorMessage.value = animalTreatments
}
