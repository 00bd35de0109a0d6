/*
 * Loads the mob list for the current mob filter into mobList on the IO dispatcher.
 */
package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import kotlinx.coroutines.Dispatchers

internal suspend fun ScreenNavigator.mobListFetch() {
    this.mobList = getDataFromLocalDB.getMobList(Dispatchers.IO, this.mobFilter.value) as List<*>
}
