package app.diary.elrinex

import kotlinx.coroutines.Dispatchers

internal suspend fun ElrinexViewModel.refreshBlockApplicationCoroutine() {
    // Refreshes block application data from SmartStore, keyed by the current title and cropList.
    getDataFromLocalDB.refreshBlockApplicationFromSmartStore(Dispatchers.IO, cropList, titleText.value)
}
