package app.diary.sync

import kotlinx.coroutines.Dispatchers

/**
 * Replaces mobs wholesale for the current mobFilter, querying on Dispatchers.IO.
 */
internal suspend fun ScreenNavigator.mobListFetch() {
    this.mobs = getDataFromLocalDB.getMobList(Dispatchers.IO, this.mobFilter.value)
}
