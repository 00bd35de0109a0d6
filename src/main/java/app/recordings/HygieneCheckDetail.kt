package app.recordings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.dates.DateHelper
import app.dornera.ui.RecordingPageEntry
import app.parsing.RecordPair
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import app.sync4.submitHygieneAssessment
import app.syvano.RecordingPage
import com.application.dairy.diary.monthlyhyginecheck.presentation.SubmitRecordingAction
import model.MonthlyPeriod
import com.application.dairy.diary.landapplication.presentation.LandApplicationActionLambda
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import com.application.dairy.diary.monthlyhyginecheck.model.Questions
import com.google.gson.Gson
import java.util.Calendar
import kotlinx.coroutines.Dispatchers

/** The monthly hygiene check of one month (route reports_mhc_summary/{label}). */
object HygieneCheckDetail {
    /**
     * The month named label (the latest one so named, unless the summary picked its year): its
     * checks from questions.json, each with its state, opening the check screen when pressed. The
     * month's page and entries are made first, once the user's data is all on the device. The
     * composer and change flags the navigation graph passes are not needed.
     */
    @Composable
    fun hygieneCheckDetailScreen(
        changed: Int,
        composer: Composer?,
        navController: i4.z_2,
        viewModel: DiaryViewModel,
        label: String
    ) {
        val context = LocalContext.current
        val month = DateHelper.monthNumber(label)
        val year = remember(label) {
            if (viewModel.selectedMonth == month) viewModel.selectedYear else latestYearOf(month)
        }
        val questions = remember { readQuestions(context) }
        val checks = questions.monthConfig.orEmpty().filterNotNull()
            .filter { it.months == null || it.months.contains(month) }
            .sortedBy { it.index ?: 0 }
        val farm = viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)
        val monthKey = DateHelper.monthKey(month, year) ?: ""
        val mpcId = "${farm?.farmAspireId}_$monthKey"
        val ready = remember(label) { mutableStateOf(false) }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle) {
            // back from the check screen (on resume): the farm's entries are read again (RecordPageEntryTask)
            val observer = SubmitRecordingAction(0, lifecycle, viewModel).invoke(null) as Runnable
            onDispose { observer.run() }
        }
        LaunchedEffect(label, farm) {
            if (farm == null || month == 0) return@LaunchedEffect
            viewModel.selectedMonth = month
            viewModel.selectedYear = year
            viewModel.recordingSelectedMonth.value = monthKey
            viewModel.monthLabel.value = mpcId
            val shared = prefs.PreferencesProvider.preferences().getBoolean("shared_all", false)
            val eligible = (viewModel as? MainViewModel)?.isWithinFarmPeriod(year, month) ?: true
            if (shared && eligible) {
                submitHygieneAssessment(
                    viewModel, questions, checks.any { it.groupTitle == viewModel.extrasGroupTitle }, label
                )
            } else {
                @Suppress("UNCHECKED_CAST")
                viewModel.getDataFromLocalDB.refreshRecordPageEntryListFromSmartStore(
                    Dispatchers.IO, viewModel.pageEntries as MutableState<List<RecordPair?>?>, farm.farmAspireId ?: "", viewModel.filterText.value
                )
            }
            viewModel.getDataFromLocalDB.refreshRecordsListFromSmartStore(Dispatchers.IO, viewModel.recordsState, farm.farmId ?: "", farm.farmAspireId ?: "")
            viewModel.periods.value = listOf(MonthlyPeriod("$label $year", DateHelper.monthStartDate(month, year), DateHelper.monthEndDate(month, year)))
            viewModel.selectedPeriodIndex.value = 0
            ready.value = true
        }
        Column {
            Text("$label $year")
            if (farm == null) {
                Text("Choose a farm to see its monthly hygiene check.")
                return@Column
            }
            if (!ready.value) return@Column
            // the month's page, once made: the farm may be marked dried off for the month
            val page = viewModel.recordsState.value.map { it.record as RecordingPage }.firstOrNull { it.mpcId == mpcId }
            if (page != null) {
                viewModel.selectedRecordId.value = page.recordId ?: ""
                val driedOff = remember(page.recordId) { mutableStateOf(page.monthlyStatus == "FARM_DRIED_OFF") }
                @Suppress("UNCHECKED_CAST")
                val markDriedOff = SubmitRecordingAction(2, driedOff, viewModel) as (Boolean) -> Unit
                // the row, as its switch, turns the mark on or off
                Row(modifier = Modifier.clickable { markDriedOff(!driedOff.value) }) {
                    Text("Farm dried off")
                    Switch(driedOff.value, markDriedOff)
                }
            }
            val entries = viewModel.pageEntries.value.map { it.record as RecordingPageEntry }
            checks.forEachIndexed { position, check ->
                val state = checkState(check, entries.filter { entryOf(it, mpcId, check) })
                Row(modifier = Modifier.clickable(onClick = LandApplicationActionLambda(position, context, viewModel, label, checks))) {
                    Text("${(check.index ?: position) + 1}. ${check.title ?: ""}")
                    Text(state)
                }
            }
        }
    }

    /** Whether the entry is the check's (its vats', for a check kept per vat) in the month mpcId. */
    private fun entryOf(entry: RecordingPageEntry, mpcId: String, check: MonthConfigItem): Boolean {
        val entryId = entry.entryId ?: return false
        val checkId = mpcId + "_" + check.type
        return entryId == checkId || entryId.startsWith(checkId + "_VAT_")
    }

    /** The state a check's entries give it. */
    private fun checkState(check: MonthConfigItem, entries: List<RecordingPageEntry>): String = when {
        entries.isEmpty() -> "Not started"
        entries.all { it.status == "COMPLETE" } -> "Complete"
        entries.all { it.status == "COMPLETE" || it.status == "COMPLETE_WITH_ISSUES" } -> "Complete with issues"
        else -> "Incomplete"
    }

    /** The latest year in which month (1-12) has begun. */
    private fun latestYearOf(month: Int): Int {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        return if (month > now.get(Calendar.MONTH) + 1) year - 1 else year
    }

    /** The checks of questions.json, shipped in the app's assets. */
    private fun readQuestions(context: Context): Questions =
        context.assets.open("questions.json").bufferedReader().use { Gson().fromJson(it, Questions::class.java) }
}
