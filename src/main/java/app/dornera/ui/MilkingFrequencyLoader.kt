package app.dornera.ui

import kotlinx.coroutines.Dispatchers

/**
 * MilkingFrequencyLoader
 * Loads the last milking frequency from the local database into the given state.
 */
class MilkingFrequencyLoader(
    private val viewModel: DorneRaViewModel,
    private val frequencyState: androidx.compose.runtime.MutableState<String>
) {


    suspend fun load() {
        // Only the first value returned is used. The two long forms are renamed to the wording
        // used by the state, and other values pass through unchanged. An empty result leaves the
        // state as it is.
        val freqList = viewModel.getDataFromLocalDB.getLastMilkingFrequency(Dispatchers.IO, viewModel.enteredDrugId.value, animalIds = viewModel.drugs.value)
        if (freqList.isNotEmpty()) {
            var freq = freqList.first()
            if (freq == "Once Daily") freq = "Once a Day"
            else if (freq == "Twice Daily") freq = "Twice a Day"
            frequencyState.value = freq
        }
    }
}
