/*
 * Runs the list-entry query with all four arguments null and returns its raw result.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class LaListEntryContinuation(
    private val repo: GetDataFromLocalDB,
) {
    suspend fun load(): Any? {
        return repo.runLaListEntryQuery(null, null, null, null)
    }
}
