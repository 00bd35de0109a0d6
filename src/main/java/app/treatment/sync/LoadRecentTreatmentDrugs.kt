/*
 * Loads the recent drugs for one treatment id into the view model's drugs state on the IO
 * dispatcher. It passes the search text as the farm id and the selected date ranges. The class
 * captures the view model and the id so that a coroutine launcher can run the load, and it ignores
 * the scope and continuation.
 */
package app.treatment.sync

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.utils.AccessDateRangeData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal suspend fun TreatmentPlanViewModel.LoadRecentTreatmentDrugs(animal_id: String) {
    // The String and List casts throw ClassCastException if the states hold other types.
    getDataFromLocalDB.getRecentDorneRaDrugsFromSmartStore(
        Dispatchers.IO, drugList = drugs as MutableState<ArrayList<String>?>,
        farmId = searchText.value as String,
        treatmentId = animal_id,
        recentDays = selectedCategory.value as List<AccessDateRangeData>
    )
}

/** The load as TreatmentPlanViewModel.searchDrugs launches it. */
class LoadRecentTreatmentDrugs(
    private val viewModel: TreatmentPlanViewModel,
    private val animalId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.LoadRecentTreatmentDrugs(animalId)
}
