package app.dornera.ui

/**
 * Passes `then` to buildProductSelections only after the recently treated animals refresh has
 * finished.
 */
internal suspend fun DorneRaViewModel.refreshRecentAnimalsThen(
    animal: String,
    then: () -> Unit
) {
        getDataFromLocalDB.refreshRecentlyTreatedAnimalsSmartStore(
            injectionSites = productSuggestions,
            animal = animal,
            animaltrend = animalIdState.value,
            diagniticimages = enteredDrugId.value,
            animaldetails = null,
            selectedFarm = selectedFarm.value
        )
        buildProductSelections(then)
}
