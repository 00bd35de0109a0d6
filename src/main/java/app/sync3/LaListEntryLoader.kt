/*
 * Wraps one local-database query for list entries: invoking it runs runLaListEntryQuery on the
 * given dispatcher with the stored ID, page size and date filters.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal class LaListEntryLoader(
    private val db: GetDataFromLocalDB,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    private val laId: String,
    private val pageSize: Int,
    private val entryFilters: List<com.application.dairy.diary.utils.AccessDateRangeData>
) {
    suspend operator fun invoke() =
        db.runLaListEntryQuery(scope, laId, pageSize, entryFilters)
}
