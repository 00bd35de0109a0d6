package app.diary.elrinex

import kotlinx.coroutines.Dispatchers

internal suspend fun ElrinexViewModel.loadRecentLACoroutine(date: String) {
    // Passes reportItems, the current title and the given date, with the IO dispatcher for the
    // read.
    getDataFromLocalDB.getRecentLAFromSmartStore(Dispatchers.IO, reportItems, titleText.value, date)
}
