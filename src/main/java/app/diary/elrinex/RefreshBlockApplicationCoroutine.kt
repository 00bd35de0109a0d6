package app.diary.elrinex

internal suspend fun ElrinexViewModel.refreshBlockApplicationCoroutine() {
    // Refreshes block application data from SmartStore, keyed by the current title and cropList.
    getDataFromLocalDB.refreshBlockApplicationFromSmartStore(cropList, titleText.value)
}
