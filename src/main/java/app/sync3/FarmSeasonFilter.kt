/*
 * Runs the farm season entry query for the key on the given dispatcher and publishes only the
 * pairs whose record is a FarmSeasonRecord.
 */
package app.sync3

import androidx.compose.runtime.MutableState
import app.parsing.RecordPair
import app.dornera.ui.FarmSeasonRecord
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.x_2

/** Publishes only the season entries whose record is a [FarmSeasonRecord]. */
class FarmSeasonFilter(
    private val state: MutableState<List<RecordPair>?>,
    private val repository: GetDataFromLocalDB,
    private val seasonKey: String,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
) {
    suspend fun load() {
        val pairs = repository.runFarmSeasonEntryQuery(
            scope,
            seasonKey,
        )
        val farmSeasons = pairs.records.filter { it.record is FarmSeasonRecord }
        // The state is replaced only after the query returns; no matching pairs publishes an empty
        // list, not null.
        state.value = farmSeasons
    }
}
