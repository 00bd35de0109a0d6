package app.treatment.sync

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/** The launch block LoadDrugCategoryIfEmpty starts: the last whole-herd milking frequency into the form's state. */
class LoadMilkingFrequency(
    private val viewModel: TreatmentPlanViewModel,
    private val dataFrequency: MutableState<String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMilkingFrequency(viewModel, dataFrequency)
}

suspend fun loadMilkingFrequency(viewModel: TreatmentPlanViewModel, dataFrequency: MutableState<String>) {
        // The record type goes first: the chain hands it on as the query's header name and the farm as its farm id.
        val milkingFrequency = viewModel.getDataFromLocalDB.getLastMilkingFrequency(Dispatchers.IO, "WHT", viewModel.searchText.value as String,
            viewModel.selectedCategory.value as List<com.application.dairy.diary.utils.AccessDateRangeData>) as List<String>?
        // A null or empty result leaves dataFrequency unchanged.
        if(!milkingFrequency.isNullOrEmpty()){
            var frequency = milkingFrequency.first()
            // Only the two "Daily" labels are reworded; any other value passes through as stored.
            if(frequency == "Once Daily")
                frequency = "Once a Day"
            if(frequency ==  "Twice Daily")
                frequency = "Twice a Day"
            dataFrequency.value = frequency
        }

}
