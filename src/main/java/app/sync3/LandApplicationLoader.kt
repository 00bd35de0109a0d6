package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlin.jvm.internal.Ref

/**
 * Reads land applications from the local store and returns them through result.element instead of
 * a return value.
 */
@Suppress("UNCHECKED_CAST")
class LandApplicationLoader(
    private val localDb: GetDataFromLocalDB,
    private val soupName:String,
    private val suffix:String,
    private val soupFilters: List<String>,
    private val result: Ref.ObjectRef<ArrayList<Any?>>
) {
    fun load() {
        val landApplicationPairs = buildApplicationQuery(soupName, soupFilters)
        val updatedPairs  = when {
            // A blank suffix is left out, so the query pairs gain no empty extra element.
            suffix.isNotEmpty() -> landApplicationPairs + suffix
            else -> landApplicationPairs
        }
        result.element = localDb.getLandApplicationModelList(updatedPairs)
    }
}
