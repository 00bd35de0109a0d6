/*
 * Runs the local contact query and stores in latestContactState.value the first record whose value
 * is a LivestockIndividual, or null when none is. A record that is not a RecordPair throws
 * ClassCastException rather than being skipped.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import app.livestock.LivestockIndividual
import app.parsing.RecordPair

internal suspend fun latestContactUpdater(
    latestContactState: k0.a1_2<LivestockIndividual?>,
    localDataSource: GetDataFromLocalDB,
    coroutineContext: kotlinx.coroutines.CoroutineDispatcher
) {
    latestContactState.value =
        localDataSource.runContactQuery(coroutineContext)
            .records
            .map { it as RecordPair }
            .filter { it.value is LivestockIndividual }
            .firstOrNull()?.value as LivestockIndividual?
}
