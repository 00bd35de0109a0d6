/*
 * Reads block application entries from the local database with the given query and dispatcher and
 * stores the result in resultDataCopy's value.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal class ApplicationEntryBlockLoader(
    private val resultDataCopy: k0.a1_2<Any?>,
    private val localDb: GetDataFromLocalDB,
    private val query: String,
    private val scope: kotlinx.coroutines.CoroutineDispatcher
) {
    suspend fun load() {
        resultDataCopy.value = localDb.runBlockApplicationEntryQuery(scope, query)
    }
}
