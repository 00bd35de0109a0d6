/*
 * Runs a land reports list query for one farm inside a coroutine scope the caller supplies, then
 * hands the query's result to liveData. resultLiveData is passed into the query cast as
 * a1_2<Long?>, and the constant 2 and forceRefresh are passed through unchanged.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Runs the brought-onto-farm report query (product scope 2) in the given scope and stores its result. */
class FarmDataLaunchRunner(
    private val  liveData:  a1_2<Any?>,
    private val resultLiveData:  a1_2<Any?>,
    private val localDb: GetDataFromLocalDB,
    private val farmId: String,
    private val userId: String,
    private val sessionId: String,
    private val items: List<com.application.dairy.diary.utils.AccessDateRangeData>,
    private val forceRefresh: Boolean
) {
    suspend fun load(  data: CoroutineScope) {
        // The async block is awaited at once, so load suspends until the query finishes and
        // rethrows any exception the query raised.
        val deferred = data.async {
            localDb.runLandReportsListsQuery(farmId, userId, sessionId, forceRefresh, 2, resultLiveData as a1_2<Long?>, items)}
        val pair = deferred.await()
        this.liveData.setValue(pair)
    }
}
