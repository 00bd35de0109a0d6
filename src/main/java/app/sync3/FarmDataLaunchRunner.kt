package app.sync3

import app.core.Pair2
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Runs the sync coroutine in the given scope and stores its result.  */
class FarmDataLaunchRunner(
    private val  liveData:  a1_2<Pair2?>,
    private val resultLiveData:  a1_2<Any?>,
    private val localDb: GetDataFromLocalDB,
    private val farmId: String,
    private val userId: String,
    private val sessionId: String,
    private val items: List<Any>,
    private val forceRefresh: Boolean
) {
    suspend fun load(  data: CoroutineScope) {
        // The sync is started in the caller's scope and awaited. If it throws, await rethrows and
        // liveData is left unchanged.
        val deferred = data.async {
            SyncCoroutine(resultLiveData, localDb, farmId, userId, sessionId, items, forceRefresh).load()}
        val pair: Pair2 = deferred.await()
        this.liveData.setValue(pair)
    }
}
