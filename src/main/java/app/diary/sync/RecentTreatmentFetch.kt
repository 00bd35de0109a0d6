/*
 * Loads recent Non_RVM treatments on the IO dispatcher into recentTreatmentState, filtered by the
 * current mob filter and the start date ranges.
 */
package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import kotlinx.coroutines.Dispatchers

internal suspend fun ScreenNavigator.recentTreatmentFetch() {
    getDataFromLocalDB.getRecentDorneRaFromSmartStore(Dispatchers.IO, recentTreatmentState, this.mobFilter.value, "Non_RVM", this.startDates.value as List<com.application.dairy.diary.utils.AccessDateRangeData>, false)
}
