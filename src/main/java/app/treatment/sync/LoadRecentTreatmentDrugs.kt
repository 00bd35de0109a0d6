package app.treatment.sync

/**
 * Search text and categories are read at call time, not captured.
 */
internal suspend fun TreatmentPlanViewModel.LoadRecentTreatmentDrugs(animal_id: String) {
    getDataFromLocalDB.getRecentDorneRaDrugsFromSmartStore(
        displayList = drugs,
        textToSearch = _searchText.value,
        specificAnimalID = animal_id,
        myAnimals = _drugCategories.value
    )
}
