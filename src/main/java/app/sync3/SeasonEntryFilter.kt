/*
 * Fetches all farm season entries on the given dispatcher and keeps only the pairs whose record is
 * a FarmSeasonRecord. It publishes that list to liveData and returns the same list.
 */
package app.sync3

import app.dornera.ui.FarmSeasonRecord
import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.x_2

class SeasonEntryFilter(
    private val liveData: k0.a1_2<List<RecordPair>>,
    private val localDb: GetDataFromLocalDB,
    private val farmContext: kotlinx.coroutines.CoroutineDispatcher
) {
    suspend fun load(): List<RecordPair> {
        val seasonEntryRecords = localDb.runAllFarmSeasonEntryQuery(farmContext)
        val filteredFarmSeasonEntry = seasonEntryRecords.records
            .filter { recordPair -> recordPair.record is FarmSeasonRecord }
        // The list is assigned before returning, so observers see the same list the caller
        // receives.
        liveData.value = filteredFarmSeasonEntry
        return filteredFarmSeasonEntry
    }
}
