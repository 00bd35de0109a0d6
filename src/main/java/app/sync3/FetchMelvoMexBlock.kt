/*
 * Writes the result of runMelvoMexBlockQuery for blockId, run with the given dispatcher, into
 * resultState.value; fetch itself returns nothing.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal class FetchMelvoMexBlock(
    private val resultState: k0.a1_2<Any>,
    private val localDb: GetDataFromLocalDB,
    private val queryContext: kotlinx.coroutines.CoroutineDispatcher,
    private val blockId: String
) {

    suspend fun fetch() {

        resultState.value =
            localDb.runMelvoMexBlockQuery(queryContext, blockId)

    }

}
