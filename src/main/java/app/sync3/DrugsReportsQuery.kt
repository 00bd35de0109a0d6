/*
 * Holds the arguments for one drugs-reports lookup and forwards them to the local database on
 * invoke, passing activeOnly before recordTypes, unlike the constructor order.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class DrugsReportsQuery(
    private val db: GetDataFromLocalDB,
    private val farmId: String,
    private val recordType: String,
    private val userId: String,
    private val recordTypes: List<AccessDateRangeData>,
    private val activeOnly: Boolean
) {
    suspend operator fun invoke() =
        db.runDrugsReportsQuery(farmId, recordType, userId, activeOnly, recordTypes)
}
