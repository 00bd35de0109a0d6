package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Common loader used by all Reports sub-screens: runs [landReportsTask] in a
 * child coroutine and stores its result in [reportsState].
 */
suspend fun CoroutineScope.reportsLoader(
    db: GetDataFromLocalDB,
    farmId: String, wht: String, selectedBlockGUID: String,
    getBlockValue: Boolean,
    reportsState: a1_2<Any?>,
    laListState: a1_2<Long?>,
    laPolyState: List<com.application.dairy.diary.utils.AccessDateRangeData>,
) {
    // Awaiting at once adds no parallelism. An exception from the task is rethrown here and also
    // cancels the enclosing scope.
    reportsState.value = async {
        db.landReportsTask(farmId, wht, selectedBlockGUID, getBlockValue, laListState, laPolyState)
    }.await()
}
