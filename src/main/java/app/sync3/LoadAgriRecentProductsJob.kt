/*
 * Loads recent agricultural product entries from the local database for one treatment date,
 * product types and filter list, and publishes them as name/manufacturer pairs on recentProducts.
 * Records that are not AgriculturalProduct are skipped.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.melvomex.AgriculturalProduct
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class LoadAgriRecentProductsJob(
    private val db: GetDataFromLocalDB,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val treatmentDate: String,
    private val useSavedToActual: String,
    private val productTypes: String,
    private val filters: List<AccessDateRangeData>,
    private val recentProducts: k0.a1_2<List<Pair<String, String>>>,
) {
    suspend operator fun invoke() {
        val response = db.runAgriRecentProductEntryQuery(
            dispatcher, treatmentDate, useSavedToActual, productTypes, filters
        )
        val products = ArrayList<Pair<String, String>>()
        response.records.forEachIndexed { _, pair ->
            val record = pair.record
            if (record is AgriculturalProduct) {
                // A "Custom" product is kept only when it has a farm record; every other type is
                // kept as is.
                val isCustom = record.type.toString() == "Custom"
                if (isCustom) {
                    if (record.farmRecord != null) {
                        // A null name or manufacturer becomes an empty string, so the pair never
                        // holds null.
                        products.add(Pair(record.name ?: "", record.manufacturer ?: ""))
                    }
                } else {
                    products.add(Pair(record.name ?: "", record.manufacturer ?: ""))
                }
            }
        }
        // A read-only copy replaces the whole previous value, so an empty query result clears it.
        recentProducts.value = products.toList()
    }
}
