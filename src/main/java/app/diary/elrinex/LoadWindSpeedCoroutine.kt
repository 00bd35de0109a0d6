package app.diary.elrinex

import kotlinx.coroutines.Dispatchers

internal suspend fun ElrinexViewModel.loadWindSpeedCoroutine() {
    // Passes summaryItems and the current title, with the IO dispatcher for the read.
    getDataFromLocalDB.getWindSpeedLAFromSmartStore(Dispatchers.IO, summaryItems, titleText.value)
}
