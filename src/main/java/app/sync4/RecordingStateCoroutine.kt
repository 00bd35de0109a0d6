package app.sync4

import app.syvano.RecordingPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ---------- recordingState ----------
// Loads the recording page into the recording record state, then runs the callback on the main thread.
suspend fun MainViewModel.recordingState(page: RecordingPage, onSuccess: (() -> Unit)?) {
    // Only the first component of the result is kept.
    val (record) = getRecordingPage(page)
    recordingRecord.value = record
    if (onSuccess != null) {
        // The state is set on the caller's context, but the callback always runs on the main
        // thread.
        withContext(Dispatchers.Main) {
            onSuccess()
        }
    }
}
