/*
 * Reads wind speeds for a farm and record type, running the repository call on the supplied
 * dispatcher.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LocalDbFetchCoroutine(
    private val dispatcher: CoroutineDispatcher,
    private val repo: GetDataFromLocalDB,
    private val farmId: String = "",
    private val recordType: String = "",
) {
    suspend fun fetch(): Any? {
        return withContext(dispatcher) {
            repo.windSpeedsOf(farmId, recordType)
        }
    }
}
