package app.treatment.sync

import kotlinx.coroutines.Dispatchers

/**
 * Takes no animal id, unlike the other loaders; filtering is by search text, mode and categories.
 */
internal suspend fun TreatmentPlanViewModel.LoadRecentTreatment() {
    getDataFromLocalDB.getRecentDorneRaFromSmartStore(
        dispatcher = Dispatchers.IO,
        fileStore = fileStore,
        textToSearch = _searchText.value,
        modeFilter = "WHT",
        myAnimals = _drugCategories.value
    )
}
