package app.treatment.sync

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers

suspend fun loadMilkingFrequency(viewModel: TreatmentPlanViewModel, dataFrequency: MutableState<String>) {
        val milkingFrequency = viewModel.getDataFromLocalDB.getLastMilkingFrequency(Dispatchers.IO,viewModel.searchText.value,"WHT", viewModel.selectedCategory.value)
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
