/*
 * Builds the monthly hygiene check screen from the view model's state and lists the last 18
 * months. For each month that passes the farm period check, MonthlyHygieneCheckScreen builds a
 * MonthlyCheck. It uses the matching hygiene records and the completed-count map when farm
 * accounts and records are both present, and zero-progress entries otherwise. A LaunchedEffect
 * reloads the data whenever the selected farm or the refresh key changes. Reading those state
 * values in composition makes the list rebuild on the next pass. MonthlyCheckRow draws one entry
 * with its progress badge, and the list, the Perform Checks button and each row hand their
 * MonthlyCheck data to MonthlyCheckNavigation as the click handler.
 */
@file:JvmMultifileClass
@file:JvmName("DairyUtils")

package app.dairy.util

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.AnalyticsLogger
import app.dates.DateHelper
import app.dialogs.CountBadge
import app.hygiene.MonthlyCheckListContent
import app.hygiene.MonthlyCheckNavigation
import app.hygiene.data.MonthlyCheck
import app.parsing.RecordPair
import app.session.SessionState
import app.sync4.MainViewModel
import app.syvano.RecordingPage
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.monthlyhyginecheck.presentation.MonthlyCheckSemantics
import com.application.dairy.diary.monthlyhyginecheck.presentation.MonthsDividerSemantics
import com.application.dairy.diary.monthlyhyginecheck.presentation.Last18MonthsSemantics as MonthsHeaderSemantics
import com.application.dairy.diary.monthlyhyginecheck.presentation.PerformChecksSemantics
import com.application.dairy.diary.monthlyhyginecheck.presentation.SharedAllDataLoadSuspendLambda
import com.fonterra.dairydiary.beta1.R
import java.util.Calendar

/**
 * Draws one month as a clickable row whose click handler is built from this month's data, the view
 * model and the nav controller; the MonthlyCheckSemantics instances give the row and its label
 * their accessibility properties.
 */
@Composable
fun MonthlyCheckRow(data: MonthlyCheck, navControllerDairy: i4.z_2, mainViewModel: MainViewModel) {
    // SpaceBetween pushes the month name to the left edge and the badge with its arrow to the
    // right edge.
    Row(
            modifier = Modifier.semantics(properties = MonthlyCheckSemantics(data, 0)).fillMaxSize().fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp)
                    .clickable(onClick = MonthlyCheckNavigation(data, mainViewModel, navControllerDairy, 16)),
            horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(data.monthName, modifier = Modifier.semantics(properties = MonthlyCheckSemantics(data, 1)),
                color = colorResource(R.color.grey_dark_text), fontSize = 17.sp, style = MaterialTheme.typography.body1)
        Row {
            val completedChecks = data.completedChecks
            val totalChecks = data.totalChecks
            // The badge text is the two counts joined by a slash, for example 5 completed of 21
            // gives "5/21".
            val progress = "$completedChecks/$totalChecks"
            // A dried-off month is always green. Otherwise the badge is grey with no checks done,
            // amber-style while partial, and green when all checks are done.
            val badgeColor = if (!data.isDriedOff) {
                // Zero completed is tested first, so 0/0 is grey; any other mismatch, including a
                // completed count above the total, takes the partial colour, while 21/21 or 22/22
                // gives green.
                if (completedChecks == 0) {
                    R.color.badge_grey
                } else if (completedChecks != totalChecks) {
                    R.color.plant_check_badge
                } else {
                    R.color.green_selected
                }
            } else {
                R.color.green_selected
            }
            CountBadge(progress, colorResource(badgeColor))
            // A null content description marks the arrow as decorative, so accessibility services
            // skip it.
            Icon(painterResource(R.drawable.baseline_navigate_next), null, tint = colorResource(R.color.black_diary))
        }
    }
}

@Composable
fun MonthlyHygieneCheckScreen(navControllerDairy: i4.z_2, mainViewModel: MainViewModel) {
    // The list is a plain local, not remembered, so it is rebuilt on every composition from the
    // state read on that pass and must be fully filled before the Column below reads it.
    val monthlyChecks = ArrayList<MonthlyCheck>()
    Column(modifier = Modifier.background(colorResource(R.color.white_background), RectangleShape)) {
        // The remembered flag keeps this analytics event to once while the screen stays in
        // composition, rather than once per recomposition.
        val logScreenView = remember { mutableStateOf(true) }
        if (logScreenView.value) {
            val bundle = Bundle()
            val farmSourceId = SessionState.farmSourceId
            bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else SessionState.farmSourceId)
            AnalyticsLogger.logEvent(MainApplication.appContext, "MHCFarmSummary", bundle)
            logScreenView.value = false
        }
        val selectedFarmIndex = mainViewModel.selectedFarmIndex
        // The effect is cancelled and relaunched whenever either key changes, so switching farms
        // or bumping the refresh key triggers a fresh load in the effect's coroutine scope.
        LaunchedEffect(selectedFarmIndex.value, mainViewModel.refreshKey.value) {
            SharedAllDataLoadSuspendLambda(mainViewModel, null).invoke(this, null)
        }
        // Calendar.MONTH is zero-based, January being 0, so currentMonth lies in 0..11 and month
        // below is one-based.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val farmAccounts = mainViewModel.farmAccounts
        val hygieneChecks = mainViewModel.hygieneChecks
        // Real records and completed counts are used only when both lists are non-empty; otherwise
        // every month in the period gets a row with zero completed checks.
        if (farmAccounts.value.isNotEmpty() && hygieneChecks.value.isNotEmpty()) {
            // The 18 rows run from the current month backwards. monthIndex is zero-based and goes
            // negative once the offset passes the current month.
            for (monthOffset in 0 until 18) {
                // Example: in March currentMonth is 2; offset 0 gives month 3, and offset 4 gives
                // monthIndex -2 and month -1, which wraps to 11 of the previous year.
                val monthIndex = currentMonth - monthOffset
                val month = monthIndex + 1
                var periodMonth: Int
                var periodYear: Int
                // A month of zero or less belongs to the previous year and is wrapped into 1..12.
                if (month <= 0) {
                    periodMonth = month + 12
                    periodYear = currentYear - 1
                } else {
                    periodYear = currentYear
                    periodMonth = month
                }
                // A second wrap is needed because 18 months can reach two years back. Example:
                // current month index 1 and offset 15 give month -13, then -1 with year minus one,
                // then 11 with year minus two.
                if (periodMonth <= 0) {
                    periodMonth += 12
                    periodYear--
                }
                // The period check receives the wrapped pair, so the year is adjusted and the
                // month lies in 1..12.
                if (mainViewModel.isWithinFarmPeriod(periodYear, periodMonth)) {
                    // DateHelper is given the unwrapped month, which may be zero or negative,
                    // together with the current year, not the wrapped period pair.
                    val monthKey = DateHelper.monthKey(month, currentYear)
                    val startDate = DateHelper.monthStartDate(month, currentYear)
                    // The month name is looked up from the zero-based, possibly negative index,
                    // and the month number is then derived back from that name.
                    val monthName = DateHelper.monthName(monthIndex)
                    val monthNumber = DateHelper.monthNumber(monthName)
                    val endDate = DateHelper.monthEndDate(month, currentYear)
                    // These months carry one extra check
                    val isQuarterMonth = monthNumber == 5 || monthNumber == 8 || monthNumber == 11 || monthNumber == 2
                    // Each record is cast to RecordPair holding a RecordingPage; any other element
                    // type makes the cast throw ClassCastException during composition.
                    val records = hygieneChecks.value.filter {
                        ((it as RecordPair).record as RecordingPage).mpcId ==
                                farmAccounts.value[selectedFarmIndex.value].farmAspireId + "_" + monthKey
                    }
                    // Rows for months with records are built without start date, end date or farm
                    // name; only rows without records pass those values.
                    if (records.isNotEmpty()) {
                        // A negative selected farm index yields an empty check key, so the count
                        // lookup falls back to 0.
                        val checkKey = if (selectedFarmIndex.value >= 0) {
                            farmAccounts.value[selectedFarmIndex.value].farmAspireId + "_" + monthKey
                        } else {
                            ""
                        }
                        // The dried-off flag comes from the first matching record only.
                        val isDriedOff = ((records.first() as RecordPair).record as RecordingPage).monthlyStatus == "FARM_DRIED_OFF"
                        // Completed counts are keyed by "farmId_monthKey", the same key the
                        // records were filtered on. A missing entry counts as 0.
                        val completedChecks = mainViewModel.hygieneCheckCounts.value?.get(checkKey) ?: 0
                        // The year stored is currentYear, not the wrapped periodYear, matching the
                        // unwrapped month stored beside it.
                        monthlyChecks.add(MonthlyCheck(monthName = monthName.toString(),
                                totalChecks = if (isQuarterMonth) 22 else 21, completedChecks = completedChecks,
                                monthKey = monthKey ?: "", checkKey = checkKey, month = month, year = currentYear,
                                isDriedOff = isDriedOff))
                    } else {
                        // Months without any record still get a row, carrying the start and end
                        // dates needed to perform the checks.
                        val farmName = if (selectedFarmIndex.value < 0) {
                            ""
                        } else {
                            farmAccounts.value[selectedFarmIndex.value].appFarmName ?: ""
                        }
                        val checkKey = if (selectedFarmIndex.value >= 0) {
                            farmAccounts.value[selectedFarmIndex.value].farmAspireId + "_" + monthKey
                        } else {
                            ""
                        }
                        // Here a null month name becomes an empty string, while the records branch
                        // calls toString, which would turn a null name into the text "null".
                        monthlyChecks.add(MonthlyCheck(monthName = monthName ?: "",
                                totalChecks = if (isQuarterMonth) 22 else 21, completedChecks = 0,
                                monthKey = monthKey ?: "", farmName = farmName, checkKey = checkKey,
                                startDate = startDate, endDate = endDate, month = month, year = currentYear))
                    }
                }
            }
        } else {
            // The same month walk and double wrap are repeated so that exactly the same months
            // pass the period check as in the records branch.
            for (monthOffset in 0 until 18) {
                val monthIndex = currentMonth - monthOffset
                val month = monthIndex + 1
                var periodMonth: Int
                var periodYear: Int
                if (month <= 0) {
                    periodMonth = month + 12
                    periodYear = currentYear - 1
                } else {
                    periodMonth = month
                    periodYear = currentYear
                }
                if (periodMonth <= 0) {
                    periodMonth += 12
                    periodYear--
                }
                // Every row built here has zero completed checks, and each one carries its farm
                // name and its start and end dates.
                if (mainViewModel.isWithinFarmPeriod(periodYear, periodMonth)) {
                    val startDate = DateHelper.monthStartDate(month, currentYear)
                    val endDate = DateHelper.monthEndDate(month, currentYear)
                    val monthKey = DateHelper.monthKey(month, currentYear)
                    val monthName = DateHelper.monthName(monthIndex)
                    val monthNumber = DateHelper.monthNumber(monthName)
                    // This must follow the same quarter-month rule as the first branch: months 2,
                    // 5, 8 and 11 have 22 checks, all others 21.
                    val totalChecks = if (monthNumber == 5 || monthNumber == 8 || monthNumber == 11 || monthNumber == 2) 22 else 21
                    val farmName = if (selectedFarmIndex.value < 0) {
                        ""
                    } else {
                        farmAccounts.value[selectedFarmIndex.value].appFarmName ?: ""
                    }
                    val checkKey = if (selectedFarmIndex.value >= 0) {
                        farmAccounts.value[selectedFarmIndex.value].farmAspireId + "_" + monthKey
                    } else {
                        ""
                    }
                    monthlyChecks.add(MonthlyCheck(monthName = monthName ?: "", totalChecks = totalChecks,
                            completedChecks = 0, monthKey = monthKey ?: "", farmName = farmName, checkKey = checkKey,
                            startDate = startDate, endDate = endDate, month = month, year = currentYear))
                }
            }
        }
        // The content is stacked top to bottom: the optional button, the "LAST 18 MONTHS" header,
        // a divider, then the scrolling month list.
        Column {
            // The button appears only when at least one month passed the period check, and it
            // receives the whole list rather than a single month.
            if (monthlyChecks.isNotEmpty()) {
                Button(onClick = MonthlyCheckNavigation(monthlyChecks, mainViewModel, navControllerDairy, 17),
                        modifier = Modifier.semantics(properties = PerformChecksSemantics)
                                .padding(horizontal = 12.dp, vertical = 20.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.blue_primary))) {
                    Text("Perform Checks")
                }
            }
            Text("LAST 18 MONTHS",
                    modifier = Modifier.padding(horizontal = 12.dp).semantics(properties = MonthsHeaderSemantics),
                    color = colorResource(R.color.medium_gray), style = MaterialTheme.typography.caption)
            Divider(modifier = Modifier.padding(8.dp).semantics(properties = MonthsDividerSemantics),
                    color = colorResource(R.color.grey_theme))
            // The lazy list's item content is built from the same monthlyChecks list the button
            // uses, so both always show the same months.
            LazyColumn(modifier = Modifier.fillMaxSize(),
                    content = MonthlyCheckListContent(monthlyChecks, navControllerDairy, mainViewModel, 24))
        }
    }
}
