/*
 * Runs the recent drug treatment query for one location and animal over the given treatment ranges
 * on the supplied dispatcher, and stores the returned pairs in recordListState.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2

/** Drug recent treatment query → recordListState */
suspend fun GetDataFromLocalDB.recentDrugTreatmentTask(
    coroutineScope: kotlinx.coroutines.CoroutineDispatcher,
    recordListState: a1_2<List<Pair<String, String>>>,
    locationId: String,
    animalId: String,
    treatmentIds: List<AccessDateRangeData>,
) {
    recordListState.value = runRecentDrugDorneRaQuery(coroutineScope, locationId, animalId, treatmentIds)
}
