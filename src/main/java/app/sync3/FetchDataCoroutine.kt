/*
 * Runs DiseaseReportsCall in the receiver scope and publishes the Pair it produces to the Compose
 * state, suspending until the call completes.
 */
package app.sync3

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.FetchDataCoroutine(
    data: MutableState<Pair<*, *>>, db: GetDataFromLocalDB,
    accessToken: String, instanceUrl: String, userId: String, records: List<com.application.dairy.diary.utils.AccessDateRangeData>, refresh: Boolean
) {
    // Awaiting immediately makes this sequential. A failure in run() is rethrown by await, and
    // data keeps its old value.
    val dataList = async { DiseaseReportsCall(db, accessToken, instanceUrl, userId, records, refresh).run() }
    data.value = dataList.await()
}
