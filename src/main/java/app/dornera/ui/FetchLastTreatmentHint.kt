package app.dornera.ui

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun DorneRaViewModel.fetchLastTreatmentHint() {
    treatmentRecord = getDataFromLocalDB.getLastPopulateTreatmentQuery(
        db = Dispatchers.IO,
        animal = enteredDrugId.value,
        animalid = animalId.value,
        animalName = animalName.value,
        created = endDate.value.text,
        selectedFarm = selectedFarm.value
    )
    // True only when a previous treatment exists; the message then promises auto-population rather
    // than asking for careful entry.
    if (treatmentRecord != null) {
        validationState.value = true to "The last known treatment details will be auto-populated for the selected treatment."
    } else {
        validationState.value = false to "Enter the details carefully, next time you can auto-populate with these details."
    }
}

/** The hint lookup as DorneRaViewModel.fetchTreatmentIfValid launches it (class form). */
class FetchLastTreatmentHint(
    private val viewModel: DorneRaViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchLastTreatmentHint()
}
