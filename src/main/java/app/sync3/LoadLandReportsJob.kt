/*
 * Runs the land reports query for a farm and date range and assigns its result to
 * landApplicationsAreas.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLandReportsJob(
    private val landApplications: k0.a1_2<Any?>,
    private val landApplicationsAreas: k0.a1_2<Any?>,
    private val db: GetDataFromLocalDB,
    private val farmId: String,
    private val treatmentDateTime: String,
    private val treatmentDateTimeTo: String,
    private val animalProductTypes: List<com.application.dairy.diary.utils.AccessDateRangeData>,
    private val includeInactiveApplications: Boolean,
    private val productScope: Int = 0,
) {
    suspend operator fun invoke() {
        // The generic cast is unchecked because of type erasure, so nothing is verified at this
        // point. productScope is 0 unless the caller sets it.
        val result = db.runLandReportsListsQueryOGReports(
            farmId,
            treatmentDateTime,
            treatmentDateTimeTo,
            includeInactiveApplications,
            productScope,
            landApplications as k0.a1_2<Long?>,
            animalProductTypes
        )
        // The assignment runs on the main dispatcher only after the query has finished.
        withContext(Dispatchers.Main) {
            landApplicationsAreas.value = result
        }
    }
}
