package app.dornera.ui

import com.application.dairy.diary.utils.AccessDateRangeData
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun DorneRaViewModel.fetchLastTreatmentHint() {
    // The latest "General" treatment of the farm (enteredDrugId) with the drug (animalId), its
    // detail (animalName) and category (endDate) within the farm's access dates (selectedFarm).
    treatmentRecord = getDataFromLocalDB.getLastPopulateTreatmentQuery(
        dispatcher = Dispatchers.IO,
        instanceUrl = animalId.value as String,
        animal = "General",
        uuid = animalName.value as String,
        elrinex = enteredDrugId.value as String,
        dataType = (endDate.value as androidx.compose.ui.text.input.TextFieldValue).text,
        accessDateRangeData = selectedFarm.value as List<AccessDateRangeData>
    ).firstOrNull()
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
