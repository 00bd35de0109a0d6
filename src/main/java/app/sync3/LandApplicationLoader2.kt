/*
 * Runs the local data source's land application entry query for the name key, id and paddock date
 * ranges on the given dispatcher, storing its result in data.value.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal suspend fun landApplicationLoader2(
    data: k0.a1_2<Any?>,
    localDS: GetDataFromLocalDB,
    nameKey: String,
    id: String,
    paddocks: List<AccessDateRangeData>,
    coroutineContext: kotlinx.coroutines.CoroutineDispatcher
) {
    data.value = localDS.runLandApplicationEntryQueryOG(
        coroutineContext,
        nameKey,
        id,
        paddocks
    )
}
