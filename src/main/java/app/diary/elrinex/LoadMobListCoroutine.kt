package app.diary.elrinex

import kotlinx.coroutines.Dispatchers

internal suspend fun ElrinexViewModel.loadMobListCoroutine() {
    // Replaces items outright with the mob list for the current title.
    items = getDataFromLocalDB.getMobListLA(Dispatchers.IO, titleText.value)
}
