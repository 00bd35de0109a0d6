/*
 * Builds a report for one step from land application records in a date window, and returns the
 * system amount total with the filled ReportsModel. invoke turns the yyyy-MM-dd start and end into
 * UTC timestamp bounds, runs runLaListEntryQueryOGWhere with that where clause, and hands the
 * records to ReportTotalsCalculator on Dispatchers.Default. When the report list comes back empty,
 * it runs the step's query from getLAQuery instead, computes laWindSpeedBP from those records and
 * stores it in elapsedState on the main thread.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import android.util.Log
import androidx.compose.runtime.MutableState
import app.melvomex.LandApplication
import app.farm.ui.ReportsModel
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplicationSyncCalculator(
    private val startDate: String?,
    private val endDate: String?,
    private val useTimeRange: Boolean,
    private val localDb: GetDataFromLocalDB,
    private val laQueryKey: String,
    private val productList: List<AccessDateRangeData>,
    private val stepId: Int,
    private val elapsedState: MutableState<Long>,
) {
    suspend operator fun invoke(): Pair<Double, ReportsModel> {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val sdfdb: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000")

                    val cal = Calendar.getInstance()
                    val utc = TimeZone.getTimeZone("UTC")
                    sdfdb.timeZone = utc

                    // Both dates must be yyyy-MM-dd text. They are parsed in the device's default
                    // time zone and formatted in UTC, so on a UTC+9 device local midnight becomes
                    // 15:00:00 of the previous day.
                    cal.time = sdf.parse(startDate) as Date
                    val satrtDateDb = sdfdb.format(cal.time)

                    cal.time = sdf.parse(endDate) as Date
                    // Stepping back one second ends the range at the last second before endDate's
                    // local midnight, so endDate itself is excluded.
                    cal.add(Calendar.SECOND, -1)
                    val endDateDb = sdfdb.format(cal.time)

                    var applicationDateRange = ""

                    // IFNULL uses Application_Date_Time__c and falls back to Date__c. Without
                    // useTimeRange only the lower bound applies, though endDate is still parsed
                    // above and passed to the totals calculator.
                    applicationDateRange = if (useTimeRange) {
                        " AND (IFNULL({Melvomex_Application__c:Application_Date_Time__c}, {Melvomex_Application__c:Date__c}) BETWEEN '${satrtDateDb}' and '${endDateDb}') "
                    } else {
                        " AND (IFNULL({Melvomex_Application__c:Application_Date_Time__c}, {Melvomex_Application__c:Date__c}) >= '${satrtDateDb}') "
                    }

                    var query = ""
                    val where = query + applicationDateRange

                    val records = localDb.runLaListEntryQueryOGWhere(
                        Dispatchers.IO,
                        laQueryKey,
                        where,
                        productList,
                        stepId
                    )

                    Log.e("-----------------RecordsNew", records.toString())

                    val map = LinkedHashMap<String, ArrayList<ReportsModel.Model>>()
                    var totalSystemAmount = 0.0
                    val reportsModel = ReportsModel()

                    withContext(Dispatchers.Default) {
                        val response = ReportTotalsCalculator(
                            records = records,
                            map = map,
                            totalSystemAmount = totalSystemAmount,
                            reportsModel = reportsModel,
                            applicationDateFormat = sdf,
                            endDate = endDate,
                            stepId = stepId,
                        ).calculateTotals()
                        // totalSystemAmount is replaced by the calculator's first value, not added
                        // to it.
                        totalSystemAmount = response.first
                    }

                    Log.e("---------------------StepCompleteBefore", "${stepId}StepCompleteBefore")

                    if (reportsModel.reportList.isEmpty()) {
                        val query1 =
                            localDb.getLAQuery(laQueryKey, stepId, productList) as String

                        val records1 = localDb.runLaListEntryQueryOGWhere(
                            Dispatchers.IO,
                            laQueryKey,
                            query1,
                            productList,
                            stepId
                        )

                        val windSpeed = withContext(Dispatchers.Default) {
                            laWindSpeedBP(
                                records = records1,
                                localDb = localDb,
                                stepId = stepId,
                            )
                        }

                        // elapsedState is Compose state, so the write is switched to the main
                        // dispatcher.
                        withContext(Dispatchers.Main)
                        {
                            elapsedState.value = windSpeed
                        }

                        val x =  elapsedState.value.toString()


                    }

                    Log.e("---------------------StepComplete", "${stepId}StepComplete")

        return totalSystemAmount to reportsModel
    }



}
