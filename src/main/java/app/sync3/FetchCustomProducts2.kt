/*
 * Loads custom products for a key through runCustomProductsQuery, casts each record to
 * AgriculturalProduct, sorts them by name and publishes the list through resultState.value.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import app.melvomex.AgriculturalProduct

internal class FetchCustomProducts2(
    private val localDb: GetDataFromLocalDB,
    private val queryContext: kotlinx.coroutines.CoroutineDispatcher,
    private val key: String,
    private val resultState: k0.a1_2<Any>
) {

    suspend fun fetch() {

        val customProductRecords = localDb.runCustomProductsQuery(queryContext, key)
            .records.map { it.record as AgriculturalProduct }
            .sortedBy { it.name }


        resultState.value = customProductRecords

    }

}
