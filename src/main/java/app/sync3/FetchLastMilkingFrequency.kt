/*
 * Passes the farm, milking period and date ranges to runLastMilkingFrequency on the given
 * dispatcher and returns whatever that call returns, with no extra handling.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class FetchLastMilkingFrequency(
    private val localDb: GetDataFromLocalDB,
    private val queryContext: kotlinx.coroutines.CoroutineDispatcher,
    private val farmId: String,
    private val milkingPeriod: String,
    private val milkingDates: List<AccessDateRangeData>
) {

    suspend fun fetch() =
        localDb.runLastMilkingFrequency(
            queryContext,
            farmId,
            milkingPeriod,
            milkingDates
        )

}
