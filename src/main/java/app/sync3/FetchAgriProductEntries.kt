/*
 * Runs the local agricultural product entry query for a farm and date range, keeps only pairs
 * whose record is an AgriculturalProduct, and publishes that list through the given Compose state.
 */
package app.sync3

import app.melvomex.AgriculturalProduct
import app.parsing.RecordPair
import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher

suspend fun fetchAgriProductEntries(
    localDb: GetDataFromLocalDB,
    context: CoroutineDispatcher,
    farmId: String,
    startDate: String,
    endDate: String,
    resultLiveData: MutableState<List<RecordPair>>
) {
    val result = localDb.runAgriProductEntryQuery(context, farmId, startDate, endDate)
    val listAt = result.items
    // This cast throws ClassCastException if the query returns any item that is not a RecordPair.
    val transform = listAt.map({ it as RecordPair })
    val listAt_0 = mutableListOf<RecordPair>()
    val listAtTransformFilter = transform.filter { it.record is AgriculturalProduct }
    listAt_0.addAll(listAtTransformFilter)
    resultLiveData.value = listAt_0
}
