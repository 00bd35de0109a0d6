package app.compose.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.auth.FarmActivityLauncher
import app.results.RecordResult
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.salesforce.androidsdk.smartstore.store.SmartStore

/** Helpers shared by the repositories and the screens. */
object DairyHelpers {
    /** The soup entry whose Id is id; NoSuchElementException when there is none. */
    @JvmStatic
    fun loadSoupEntryById(store: SmartStore, soupName: String, id: String): RecordResult =
        loadSoupEntry(store, soupName, "Id", id)

    /** The soup entry whose field column holds value; NoSuchElementException when there is none. */
    @JvmStatic
    fun loadSoupEntry(store: SmartStore, soupName: String, column: String, value: String): RecordResult {
        val entryId = store.lookupSoupEntryId(soupName, column, value)
        if (entryId < 0) {
            throw NoSuchElementException("No entry in $soupName with $column = $value")
        }
        val found = store.retrieve(soupName, entryId)
        if (found.length() == 0) {
            throw NoSuchElementException("Entry $entryId of $soupName is gone")
        }
        return RecordResult(entryId, found.getJSONObject(0))
    }

    /**
     * Scrolls [state] by [delta] pixels (kept within its range; the sheet's effect passes minus the
     * position to go back to the top) and returns how far it moved.
     */
    suspend fun computeFloatAsync(state: androidx.compose.foundation.ScrollState, delta: Int): Float {
        val from = state.value
        state.animateScrollTo(from + delta)
        return (state.value - from).toFloat()
    }

    /** The non-RVM step one (route nr_nav_step_reason); the composer and flags are the compiled call's. */
    fun showNonRvmTreatmentScreen(navController: androidx.navigation.NavHostController, viewModel: app.sync4.DiaryViewModel,
                                  composer: androidx.compose.runtime.Composer?, changed: Int) =
        com.application.dairy.diary.entry.presentation.NonRvmStepOneReason(navController, viewModel)

    /** The adds of the add-record sheet: FarmActivityLauncher's kind, then the label of each of its indexes. */
    private val addRecordGroups: List<Pair<Int, List<String>>> = listOf(
        0 to listOf("Add Treatment", "Add Sick / Mortality", "Whole Herd / Mob Treatment", "Add non-RVM treatment"),
        1 to listOf("Land Application", "Grazing / Feed", "Select Paddocks"),
        2 to listOf("Photo evidence"),
    )

    /**
     * The add-record sheet's body (BottomSheetContent, below its handle): paneTitle, then a row for
     * each add of FarmActivityLauncher's groups for the farm in use (0: treatment, sick, whole herd,
     * non-RVM; 1: the land adds; 2: the photo evidence). A row collapses the sheet and starts its add.
     */
    @Composable
    fun addRecordingContent(
        paneTitle: String,
        navArgs: i4.z_2?,
        sheetState: g0.a1_2,
        scope: CoroutineScope,
        navController: i4.z_2,
        viewModel: DiaryViewModel,
        scrollState: w.z2_2,
    ) {
        val context = LocalContext.current
        Column(Modifier.verticalScroll(scrollState)) {
            Text(paneTitle)
            for ((kind, labels) in addRecordGroups) {
                for ((index, label) in labels.withIndex()) {
                    Button(onClick = {
                        scope.launch { sheetState.a() }
                        FarmActivityLauncher(viewModel as MainViewModel, context, kind).launch(index)
                    }) { Text(label) }
                }
            }
        }
    }
}
