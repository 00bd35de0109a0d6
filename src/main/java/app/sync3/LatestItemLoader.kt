package app.sync3

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs the recommended mix lookup asynchronously in [scope] and publishes its pair to [result].
 */
public suspend fun loadLatestItem(scope: CoroutineScope, result: MutableState<Pair<*, *>?>, db: GetDataFromLocalDB, first: String, second: String, third: String, items: List<Any?>, flag: Boolean) {
  // The cast throws if the lookup yields anything but a Pair, and [result] is then left unchanged.
  // The farm's animal (sick and dead) report: second is the farm, first and third the period.
  val latest = scope.async { db.runDiseaseReportsQuery(second, first, third, flag, items.filterIsInstance<com.application.dairy.diary.utils.AccessDateRangeData>()) }.await() as Pair<*, *>

  result.value = latest
}
