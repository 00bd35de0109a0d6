/*
 * Asks the local store for the farm's recent treatment drugs. It passes selectedDose as the search
 * state, the farm id held in enteredDrugId, and the access dates in selectedFarm. The class runs
 * this call as a suspend lambda over a CoroutineScope.
 */
package app.dornera.ui

import com.application.dairy.diary.utils.AccessDateRangeData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun DorneRaViewModel.loadRecentTreatmentDrugs() {
    getDataFromLocalDB.getRecentDorneRaDrugsFromSmartStore(
        drugSearch = selectedDose,
        diagnosticId = enteredDrugId.value as String,
        selectedFarm = selectedFarm.value as List<AccessDateRangeData>
    )
}

/** The load as InitialLoadLambda launches it (class form). */
class LoadRecentTreatmentDrugs(
    private val viewModel: DorneRaViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRecentTreatmentDrugs()
}
