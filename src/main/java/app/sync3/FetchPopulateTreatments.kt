/*
 * Runs the last-populate treatment query for a farm, season window, product, block and status
 * filters, and returns the DorneRa records from its RecordPair items as a read-only list.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.syvano.DorneRa
import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher

suspend fun fetchPopulateTreatments(
    localDb: GetDataFromLocalDB,
    context: CoroutineDispatcher,
    farmId: String,
    seasonStart: String,
    seasonEnd: String,
    productCode: String,
    blockCode: String,
    statusFilters: List<AccessDateRangeData>
): List<DorneRa> {
    val result =
        localDb.runLastPopulateTreatmentQuery(context, farmId, seasonStart, seasonEnd, productCode, blockCode, statusFilters)
    val listAt = result.items
    val transform = listAt.map({ it as RecordPair })
    val listAt_0 = mutableListOf<DorneRa>()
    // The safe cast turns records of other types into null, and filterNotNull then drops them
    // instead of failing.
    val listAtTransformTransform = transform.map({ it.record as? DorneRa })
    listAt_0.addAll(listAtTransformTransform.filterNotNull())
    val treatmentList = listAt_0.toList()
    return treatmentList
}
