/*
 * Looks up the recording page for one FDR id and publishes its fdrPageStatus to resultState, or an
 * empty string when the query returns no items.
 */
package app.sync3

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher

class RecordPageLoader(
    private val resultState: MutableState<String?>,
    private val localDb: GetDataFromLocalDB,
    private val fdrId: String?,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke() {
        val results = localDb.runRecordPageFDRQuery(dispatcher, fdrId)
        val recordingPage =
            results.items.firstOrNull()
        if (recordingPage != null) {
            // Only the first item is read, and its record must be an app.syvano.RecordingPage or
            // the cast throws.
            resultState.value = (recordingPage.record as app.syvano.RecordingPage).fdrPageStatus
        } else {
            resultState.value = ""
        }

    }
}
