/*
 * Forwards a land reports query to the repository and returns its result unchanged.
 */
package app.sync3

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

private suspend fun loadLandReports(
    fallbackValue: GetDataFromLocalDB,
    columns: String,
    isSameLACode: String,
    filterValue: String,
    showAllRecords: Boolean,
    filters: MutableState<Any?>,
    parameterName: List<com.application.dairy.diary.utils.AccessDateRangeData>,
): Any? {
    return fallbackValue.runLandReportsListsQueryOGReports(
        columns,
        isSameLACode,
        filterValue,
        showAllRecords,
        2,
        filters as k0.a1_2<Long?>,
        parameterName
    )
}
