package app.sync3

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher
import app.parsing.RecordPair
import app.syvano.RecordingPage

/**
 * Loads record-page rows for one farm and animal and publishes only those whose data is a
 * RecordingPage.
 */
internal class RecordPageFilter2(
    private val recordsState: MutableState<List<RecordPair>>,
    private val repo: GetDataFromLocalDB,
    private val farmId: String,
    private val animalId: String,
    private val dispatcher: CoroutineDispatcher

) {
    /**
     * An empty or fully filtered result still replaces the state with an empty list, clearing
     * earlier rows.
     */
    suspend fun run() {
        // Step 1: Run the record page query
        val query = repo.runRecordPageQuery(
            scope = dispatcher,
            farmId = farmId,
            animalnamess = animalId
        )

        // Step 2: Keep only records whose data is a RecordingPage
        val filtered = mutableListOf<RecordPair>()
        for (it in query.records) {
            if (it.data is RecordingPage) {
                filtered.add(it)
            }
        }

        // Step 3: Push them into the state
        recordsState.value = filtered
    }
}
