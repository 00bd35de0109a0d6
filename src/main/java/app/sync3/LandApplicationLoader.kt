/*
 * Fetches land application models for one farm and its date ranges from the local store. It hands
 * them back through the shared result reference, which the caller reads after load returns.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlin.jvm.internal.Ref
import app.melvomex.LandApplication

@Suppress("UNCHECKED_CAST")
class LandApplicationLoader(
    private val localDb: GetDataFromLocalDB,
    private val farmId:String,
    private val suffix:String,
    private val dateRanges: List<com.application.dairy.diary.utils.AccessDateRangeData>,
    private val result: Ref.ObjectRef<ArrayList<LandApplication>>
) {
    fun load() {
        val landApplicationPairs = TreatmentQueries.buildApplicationQuery(farmId, dateRanges)
        val updatedPairs  = when {
            // An empty suffix leaves the pairs exactly as built.
            suffix.isNotEmpty() -> landApplicationPairs + suffix
            else -> landApplicationPairs
        }
        result.element = localDb.getLandApplicationModelList(updatedPairs)
    }
}
