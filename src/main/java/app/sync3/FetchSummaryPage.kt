/*
 * Forwards the dispatcher, farm, period and summaryState to runSummaryPageQuery and returns
 * nothing, so any result reaches callers only through what that call does with summaryState.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal class FetchSummaryPage(
    private val localDb: GetDataFromLocalDB,
    private val queryContext: kotlinx.coroutines.CoroutineDispatcher,
    private val farmId: String,
    private val period: String,
    private val summaryState: k0.a1_2<Any>
) {

    suspend fun fetch() {

        localDb.runSummaryPageQuery(
            queryContext,
            farmId,
            period,
            summaryState
        )

    }

}
