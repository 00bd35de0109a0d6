package app.compose.shared

import app.results.RecordResult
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

    /** herd part: the non-RVM step one (route nr_nav_step_reason); the composer and flags are the compiled call's. */
    fun showNonRvmTreatmentScreen(navController: androidx.navigation.NavHostController, viewModel: app.sync4.DiaryViewModel,
                                  composer: androidx.compose.runtime.Composer?, changed: Int) =
        com.application.dairy.diary.entry.presentation.NonRvmStepOneReason(navController, viewModel)
}
