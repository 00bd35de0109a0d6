package app.dornera.ui

import androidx.compose.runtime.mutableStateOf
import app.parsing.RecordPair
import app.syvano.DorneRa
import com.application.dairy.diary.utils.AccessDateRangeData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** One of an animal's recent treatments as the add-cow screen lists them: the drug and its start. */
class RecentTreatment(val name: String, val date: String)

/**
 * recentTreatments becomes the farm's treatments (the farm's Aspire id in enteredDrugId, its access
 * dates in selectedFarm) of the animal whose animal id or birth id is the one given (none for a blank id).
 */
internal suspend fun DorneRaViewModel.loadRecentTreatments(animal: String) {
    val treatments = mutableStateOf<ArrayList<RecordPair>?>(null)
    if (animal.isNotBlank()) {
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
    recentTreatments.value = treatments.value.orEmpty().map { it.record as DorneRa }
        .filter { it.animalId == animal.trim() || it.birthId == animal.trim() }
        .map { RecentTreatment((it.drugName ?: it.drugNameDdApp).orEmpty(), it.treatmentStart.orEmpty()) }
}

/** The lookup as DorneRaViewModel.getRecentTreatments launches it (class form). */
class LoadRecentTreatmentsOfAnimal(
    private val viewModel: DorneRaViewModel,
    private val animal: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRecentTreatments(animal)
}
