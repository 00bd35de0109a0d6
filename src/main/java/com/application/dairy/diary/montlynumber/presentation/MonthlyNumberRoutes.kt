package com.application.dairy.diary.montlynumber.presentation

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.calendar.MonthCategory
import app.dairy.actions.SelectionHandler
import app.fdr.FdrBreed
import app.fdr.MixedAgedMobs
import app.fdr.OverViewOfMonth
import app.fdr.StructureData
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import app.util2.TreatmentFormatter
import app.widget.ContextWidget

/** The route of a category's screen in MNActivity, and the route after it (in the order of FDR.json). */
private val CATEGORY_ROUTES = linkedMapOf(
    "Feed_Pads" to "mn_feed_pad",
    "Stand_Offs_Loafing_Pads" to "mn_stand_off_pad",
    "Housing" to "mn_wintering_barn",
    "Milking_Herd" to "nav_mixed_aged_cows",
    "Replacements_2yr_Heifers" to "nav_heifers",
    "Replacements_Calves_Rising_1yr_Heifers" to "nav_calves_r2",
    "Breeding_Bulls" to "nav_breeding_bulls",
)

/** The selected farm's Aspire id, or "" without a farm. */
private fun aspireIdOf(viewModel: DiaryViewModel): String =
    viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)?.farmAspireId ?: ""

/** The label of season 1 (the current one) or 2 (the previous one) of a farm. */
private fun seasonLabel(aspireId: String, season: Int): String {
    val seasons = TreatmentFormatter.seasonRanges(aspireId)
    return if (season == 1) seasons.first else seasons.second
}

/**
 * The monthly numbers of one month (route mn_overview): each category of FDR.json with its answer
 * for the month. A category opens its screen: in MNActivity its route, from the main screen
 * MNActivity opened at that route.
 */
@Composable
fun MonthlyNumberOverview(navController: i4.z_2, viewModel: DiaryViewModel, monthName: String, season: Int) {
    val context = LocalContext.current
    // MNActivity's graph provides its navigation controller
    val inActivity = LocalMonthlyNumberNav.current != null
    val aspireId = if (inActivity) ((viewModel as? MainViewModel)?.checkNote ?: aspireIdOf(viewModel)) else aspireIdOf(viewModel)
    val label = seasonLabel(aspireId, season)
    val refresh = remember { mutableStateOf(0) }
    refreshOnResume(refresh)
    LaunchedEffect(aspireId, label, monthName, refresh.value) {
        viewModel.loadFdrSeason(aspireId, label, monthName)
    }
    val seasonStatus = remember { mutableStateOf("") }
    if (navController is ContextWidget && viewModel is MainViewModel) {
        val owner = LocalLifecycleOwner.current
        // the first commit's observer: on each resume it reads the seasons again, shows the season's
        // state and leaves a season that no longer takes entries
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(owner, season) {
            LifecycleObserverEffect(owner, viewModel, season, seasonStatus as k0.a1_2<String>, navController)
                .invoke(this as androidx.compose.runtime.DisposableEffectScope) as DisposableEffectResult
        }
    }
    // shown once this season is read (until then seasonData may hold the one MNActivity started with)
    val overview = viewModel.seasonData.value?.takeIf { it.fdrId == viewModel.fdrIdOf(aspireId, label) }?.selectedMonthData
    Column {
        Text("${monthName.lowercase().replaceFirstChar { it.uppercaseChar() }} $label")
        if (aspireId.isEmpty()) {
            Text("Choose a farm to record its monthly numbers.")
            return@Column
        }
        if (overview == null) return@Column
        Text("${overview.completedChecks} of ${overview.totalChecks} done")
        if (seasonStatus.value.isNotEmpty()) Text("Season: ${seasonStatus.value}")
        for (config in viewModel.fdrConfig()) {
            val route = CATEGORY_ROUTES[config.type] ?: continue
            val structure = overview.data?.get(config.type) as StructureData?
            Row(modifier = Modifier.clickable {
                if (inActivity) {
                    navController.navigate(route)
                } else {
                    // MNActivity by its manifest name (its content waits for the app's content hub, MultiLambda)
                    context.startActivity(Intent().setClassName(context, "com.application.dairy.diary.montlynumber.MNActivity").apply {
                        putExtra("NAV_MONTHLY_FDR", route)
                        putExtra("Aspire_Id", aspireId)
                        putExtra("arg_nav_month", monthName)
                        putExtra("arg_nav_season", season)
                    })
                }
            }) {
                Text(config.title)
                Text(answerOf(structure?.status))
            }
        }
    }
}

/**
 * The monthly numbers' season summary (route mn_summary): the current and the previous season,
 * each with its state and its months (answered categories of all); a month opens its overview.
 */
@Composable
fun MonthlyNumberSummary(navController: i4.z_2, viewModel: MainViewModel) {
    val aspireId = aspireIdOf(viewModel)
    val seasonsState = remember { mutableStateOf(TreatmentFormatter.seasonRanges(aspireId)) }
    val firstStatus = remember { mutableStateOf("") }
    val secondStatus = remember { mutableStateOf("") }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, aspireId) {
        // the first commit's observer: on each resume it reads the farm's two seasons again and sets their states
        val observer = `MNSummmaryKt$MNSummary$2$observer$1`(seasonsState, firstStatus, secondStatus, viewModel)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    val seasons = seasonsState.value
    Column {
        for ((season, label, status, months) in listOf(
            SeasonRow(1, seasons.first, firstStatus.value, viewModel.monthSummaryMap.value),
            SeasonRow(2, seasons.second, secondStatus.value, viewModel.totalMonthMap.value),
        )) {
            Text("Season $label: $status")
            for ((month, overview) in months) {
                overview as OverViewOfMonth
                Row(modifier = Modifier.clickable { SelectionHandler(navController, if (season == 1) 2 else 3).invoke(month) }) {
                    Text(month.lowercase().replaceFirstChar { it.uppercaseChar() })
                    Text("${overview.completedChecks}/${overview.totalChecks}")
                }
            }
        }
    }
}

private data class SeasonRow(val season: Int, val label: String, val status: String, val months: Map<String, Any?>)
