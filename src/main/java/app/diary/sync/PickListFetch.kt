/*
 * Fills pickListState with pick-list values, using a new GetDataFromLocalDB built on
 * userAccountRepo.
 */
package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal suspend fun ScreenNavigator.pickListFetch() {
    GetDataFromLocalDB(userAccountRepo).fetchPickListValues(pickListState = pickListState)
}
