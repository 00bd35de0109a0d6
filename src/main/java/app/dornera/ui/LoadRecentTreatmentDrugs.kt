package app.dornera.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun DorneRaViewModel.loadRecentTreatmentDrugs() {
    // Any return value is discarded; results reach callers only through selectedDose.
    getDataFromLocalDB.getRecentDorneRaDrugsFromSmartStore(
        drugSearch = selectedDose,
        diagnosticId = enteredDrugId.value,
        selectedFarm = selectedFarm.value
    )
}

/** The load as InitialLoadLambda launches it (class form). */
class LoadRecentTreatmentDrugs(
    private val viewModel: DorneRaViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRecentTreatmentDrugs()
}
