package app.sync3

import app.syvano.DorneRa
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.x_2

class PreviousTreatmentLoader(
    val localDb: GetDataFromLocalDB,
    val scope: kotlinx.coroutines.CoroutineDispatcher,
    val animalId: String,
    val herdId: String,
    val activeOnly: Boolean,
    val status: String,
    val resultLiveData: a1_2<List<DorneRa?>>
) {
    suspend fun load() {
        val result = localDb.runPreviousTreatmentForOutcomeQuery(
            scope, animalId, herdId, activeOnly, status
        )
        // Failures are ignored. Each success is cast to DorneRa, so any other record type
        // throws ClassCastException out of load.
        val resultList = result.successes.map { it.record as DorneRa }
        val sortList = resultList.sortedWith(app.sync4.SortComparator(25))
        resultLiveData.value = sortList
    }
}
