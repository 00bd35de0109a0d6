package app.dornera.ui

internal suspend fun DorneRaViewModel.loadRecentTreatmentDrugs() {
    // Any return value is discarded; results reach callers only through selectedDose.
    getDataFromLocalDB.getRecentDorneRaDrugsFromSmartStore(
        drugSearch = selectedDose,
        diagnosticId = enteredDrugId.value,
        selectedFarm = selectedFarm.value
    )
}
