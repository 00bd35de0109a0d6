package app.sync3

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

/**
 * Runs the land reports list query; the database publishes its results to [result].
 */
public suspend fun runLandReportsQuery(result: MutableState<Any?>, db: GetDataFromLocalDB, first: String, second: String, third: String, items: List<Any?>, flag: Boolean): Any? = db.runLandReportsListsQueryOGReports(first, second, third, flag, 1, result as k0.a1_2<Long?>, items.filterIsInstance<com.application.dairy.diary.utils.AccessDateRangeData>())
