/*
 * Passes the caller's dispatcher, filters and active flag straight to the database query and
 * writes at most one record into the shared state.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.x_2

/** Runs `runDorneRaDataQuery` and stores the first record, if any. */
internal suspend fun loadDorneRa(
    db: GetDataFromLocalDB,
    scope: kotlinx.coroutines.CoroutineDispatcher,
    animalId: String,
    treatmentCode: String,
    filters: List<AccessDateRangeData>,
    activeOnly: Boolean,
    state: a1_2<Any?>,
) {
    val records = db.runDorneRaDataQuery(scope, animalId, treatmentCode, filters, activeOnly).records
    // With no records the state keeps its previous value instead of being cleared.
    if (records.isNotEmpty()) {
        state.value = records[0]
    }
}
