/*
 * Loads a land application record into the view model's form state on the IO dispatcher. It then
 * builds uiState from that record and the selected block item, and fills the notes field. Last, it
 * emits true on eventFlow. Any exception is caught, wrapped in a new Exception and handed on, so
 * it does not propagate to the launcher.
 */
package app.diary.elrinex

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.ui.text.input.TextFieldValue
import app.melvomex.LandApplication
import app.blocks.ApplicationBlockItem
import app.parsing.RecordPair
import com.application.dairy.diary.utils.AccessDateRangeData
import kotlinx.coroutines.Dispatchers

internal suspend fun ElrinexViewModel.loadLandApplicationCoroutine() {
    try {
        getDataFromLocalDB.getLandApplicationData(
            Dispatchers.IO,
            formState,
            subtitleText.value,
            titleText.value,
            pageState.value as List<AccessDateRangeData>
        )

        // The recently-used store is refreshed only while saving with a non-empty sortKey; an
        // empty key skips it.
        if (isSaving && sortKey.isNotEmpty()) {
            getDataFromLocalDB.refreshRecentlyElrinexSmartStore(
                selectedElrinex,
                sortKey
            )
        }

        // A formState value of another type throws here, and the catch below takes it.
        val landApp = formState.value as LandApplication
        uiState = landApp.createDiaryEntry(
            isRefreshing,
            isSaving,
            (selectedElrinex.value as RecordPair?)?.item as ApplicationBlockItem?
        )
        // The notes field is blank while refreshing. Otherwise it shows the record's notes, and null
        // notes become "".
        val dateValue = if (isRefreshing) "" else (formState.value as LandApplication).melvomexApplication.notes ?: ""
        selectedDate.value = TextFieldValue(dateValue)
        // Emitted after uiState and selectedDate are set, so a collector reacting to it reads the
        // updated values.
        eventFlow.emit(value = true)
    } catch (e: Exception) {
        wn.a_2.b().a(Exception(e), null, null)
    }
}

/** The launch block the Java callers start (loadLandApplicationCoroutine); the continuation is not used. */
class LoadLandApplicationCoroutine(private val viewModel: ElrinexViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLandApplicationCoroutine()
}
