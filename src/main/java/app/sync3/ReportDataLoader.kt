package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.AccessDateRangeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the farm's treatments of the record type given ("" for every type) within the dates to
 * list, newest first; a failed read leaves the list unchanged.
 */
suspend fun GetDataFromLocalDB.loadReportData(recordType: String, farmId: String, name: String, items: List<AccessDateRangeData>, detail: Boolean, list: MutableList<Any>,) = withContext(Dispatchers.IO) {
    try {
        list.addAll(farmTreatments(farmId, recordType, items))
    } catch (e: Exception) {
        // a failed load leaves the list unchanged
    }
}
