/*
 * Wraps one local-database list query in a callable: invoking it runs runDorneRaListQuery with the
 * stored farm, record type, filters and flags, passing the literal "Completed" third and status
 * fifth.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal class DorneRaListLoader(
    private val db: GetDataFromLocalDB,
    private val farmId: String,
    private val recordType: String,
    private val status: String,
    private val filters: List<com.application.dairy.diary.utils.AccessDateRangeData>,
    private val includeAll: Boolean
) {
    suspend operator fun invoke() =
        db.runDorneRaListQuery(farmId, recordType, "Completed", includeAll, status, filters)
}
