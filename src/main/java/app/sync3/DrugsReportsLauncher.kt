/*
 * Runs the drugs-reports lookup as a child coroutine in the caller's scope, waits for it, and
 * hands the resulting Pair to the result holder given at construction.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// ---- DrugsReportsLauncher ---------------------------------------------------
class DrugsReportsLauncher(
    private val result: k0.a1_2<Any?>,
    private val db: GetDataFromLocalDB,
    private val farmId: String,
    private val recordType: String,
    private val userId: String,
    private val recordTypes: List<com.application.dairy.diary.utils.AccessDateRangeData>,
    private val activeOnly: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A failure inside the query is rethrown by await below, so setValue is then skipped.
        val data = scope.async {
            DrugsReportsQuery(db, farmId, recordType, userId, recordTypes, activeOnly).invoke()
        }
        // The cast throws ClassCastException if the query returns anything other than a Pair.
        result.setValue(data.await() as Pair<*, *>)
    }
}
