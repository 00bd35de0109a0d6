package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.dairy.actions.SelectionHandler
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import i4.z_2

// The monthly numbers' season screen's parts (AppUtils.showSeasonScreen): its lifecycle effect, its
// "Enter Numbers" action and its two season lists.

/**
 * The season screen's lifecycle effect: registers the first commit's season observer (on each resume
 * it reads the farm's two seasons again and sets their names and states) and removes it on dispose.
 */
fun DisposableEffectScope.DisposableLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    viewModel: DiaryViewModel,
    seasonName: MutableState<Pair<String, String>>,
    seasonStatus: MutableState<String>,
    seasonStatuses: MutableState<String>,
): DisposableEffectResult {
    val observer = `MNSummmaryKt$MNSummary$2$observer$1`(seasonName, seasonStatus, seasonStatuses, viewModel as MainViewModel)
    lifecycleOwner.lifecycle.addObserver(observer)
    return onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
}

/**
 * "Enter Numbers": opens the first month of the first season not yet submitted (this season's months
 * while this season is open, else last season's), as a month row does.
 */
class SubmitNumbersAction(
    private val seasonStatus: MutableState<String>,
    private val seasonStatuses: MutableState<String>,
    private val viewModel: DiaryViewModel,
    private val monthList: SnapshotStateList<MonthSummary>,
    private val navController: z_2,
) : () -> Unit {
    override fun invoke() {
        val thisSeason = seasonStatus.value != "Submitted"
        val month = (if (thisSeason) monthList.firstOrNull()?.month
            else (viewModel as MainViewModel).totalMonthMap.value.keys.firstOrNull()) ?: return
        SelectionHandler(navController, if (thisSeason) 2 else 3).invoke(month)
    }
}

/**
 * The season screen's lists (showSeasonScreen's LazyColumn): for each season not yet submitted, its
 * label and its months (completed of total checks); a month opens its overview (season 1 this
 * season, 2 last season).
 */
fun LazyListScope.monthlySeasonLists(
    seasonStatus: MutableState<String>,
    monthList: SnapshotStateList<MonthSummary>,
    seasonStatuses: MutableState<String>,
    monthLists: SnapshotStateList<MonthSummary>,
    currentSeasonLabel: String,
    navController: z_2,
    lastSeasonLabel: String,
) {
    for ((status, label, months, kind) in listOf(
        SeasonList(seasonStatus.value, currentSeasonLabel, monthList, 0),
        SeasonList(seasonStatuses.value, lastSeasonLabel, monthLists, 1),
    )) {
        if (status == "Submitted") continue
        item { Text(label, modifier = Modifier.padding(12.dp), fontWeight = FontWeight.SemiBold) }
        // The first commit's month rows: MonthItemsRenderer kind 0 opens this season's month (season 1), 1 last season's.
        val rows = (months as? t0.t_2) ?: t0.t_2().also { it.addAll(months) }
        val renderer = MonthItemsRenderer(rows, navController, kind)
        items(rows.size, itemContent = { scope, index, composer, changed -> renderer(scope, index, composer as k0.i_2, changed) })
    }
    item { Spacer(Modifier.height(24.dp)) }
}

private data class SeasonList(val status: String, val label: String, val months: SnapshotStateList<MonthSummary>, val kind: Int)
