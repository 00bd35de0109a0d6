/*
 * Holds the arguments for one disease report query and forwards them to
 * localDb.runDiseaseReportsQuery when run is called, passing fetchType before tagDetails.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class DiseaseReportsCall(
    private val localDb: GetDataFromLocalDB,
    private val farmId: String,
    private val startDate: String,
    private val endDate: String,
    private val tagDetails: List<AccessDateRangeData>,
    private val fetchType: Boolean,
) {
    suspend fun run() = localDb.runDiseaseReportsQuery(
        farmId, startDate, endDate,
        fetchType, tagDetails
    )
}
