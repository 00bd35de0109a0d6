package app.dornera.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.parsing.RecordPair
import app.syvano.DorneRa
import com.application.dairy.diary.utils.AccessDateRangeData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * productSuggestions becomes the farm's treatments (the farm's Aspire id in enteredDrugId, its access
 * dates in selectedFarm) of the animal whose animal id or birth id is the one given.
 */
internal suspend fun DorneRaViewModel.refreshTreatmentsOfAnimal(animal: String) {
    val treatments = productSuggestions as MutableState<ArrayList<RecordPair>?>
    queryFarmTreatments(treatments)
    treatments.value = treatments.value?.filterTo(ArrayList()) {
        val treatment = it.record as DorneRa
        treatment.animalId == animal || treatment.birthId == animal
    }
}

/**
 * recentTreatments becomes the farm's treatments (the farm's Aspire id in enteredDrugId, its access
 * dates in selectedFarm) of the animal whose animal id or birth id is the one given (none for a blank id).
 */
internal suspend fun DorneRaViewModel.loadRecentTreatments(animal: String) {
    val treatments = mutableStateOf<ArrayList<RecordPair>?>(null)
    if (animal.isNotBlank()) {
        queryFarmTreatments(treatments)
    }
    recentTreatments.value = treatments.value.orEmpty().map { it.record as DorneRa }
        .filter { it.animalId == animal.trim() || it.birthId == animal.trim() }
        .map { RecentTreatment((it.drugName ?: it.drugNameDdApp).orEmpty(), it.treatmentStart.orEmpty()) }
}

/** treatments becomes the farm's treatments (the farm's Aspire id in enteredDrugId, its access dates in selectedFarm). */
private suspend fun DorneRaViewModel.queryFarmTreatments(treatments: MutableState<ArrayList<RecordPair>?>) {
    getDataFromLocalDB.refreshRecentlyTreatedAnimalsSmartStore(
        scope = Dispatchers.IO,
        animalIds = treatments,
        scanedDevice = "",
        farmId = enteredDrugId.value as String,
        treatmentId = "",
        period1 = emptyList(),
        selectedFilter = "",
        isFiltered = false,
        status = "",
        recentDays = selectedFarm.value as List<AccessDateRangeData>,
        value = false
    )
}

/**
 * Passes `then` to buildProductSelections only after the recently treated animals refresh has
 * finished.
 */
internal suspend fun DorneRaViewModel.refreshRecentAnimalsThen(
    animal: String,
    then: (() -> Unit)?
) {
        refreshTreatmentsOfAnimal(animal)
        buildProductSelections(then)
}

/** The search by id as DorneRaViewModel.searchById launches it (class form); then may be null. */
class RefreshRecentAnimalsThen(
    private val viewModel: DorneRaViewModel,
    private val animal: String,
    private val then: (() -> Unit)?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshRecentAnimalsThen(animal, then)
}
