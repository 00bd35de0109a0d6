package app.dornera.ui

internal suspend fun DorneRaViewModel.loadRecentTreatment() {
    // Any return value is discarded; results reach callers only through products.
    getDataFromLocalDB.getRecentDorneRaFromSmartStore(
        convert = products,
        diagnostic = enteredDrugId.value,
        selectedFarm = selectedFarm.value
    )
}
