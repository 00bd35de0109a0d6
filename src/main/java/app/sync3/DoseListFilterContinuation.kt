package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import app.dose.TreatmentDose
import k0.a1_2
import kotlinx.coroutines.x_2
import app.parsing.RecordPair

/** Runs the dose query and publishes only the records whose object is a [TreatmentDose]. */
internal suspend fun loadDoseList(
    db: GetDataFromLocalDB,
    scope: kotlinx.coroutines.CoroutineDispatcher,
    ids: List<*>,
    state: a1_2<Any?>,
) {
    val records = db.runDoseRelatedQuery(scope, ids as List<Pair<Any?, Any?>>).records
    val list = arrayListOf<RecordPair>()
    for (item in records) {
        if (item.value is TreatmentDose) list += item
    }
    // Records whose value is not a TreatmentDose are dropped. An empty result still replaces the
    // state with an empty list.
    state.value = list
}
