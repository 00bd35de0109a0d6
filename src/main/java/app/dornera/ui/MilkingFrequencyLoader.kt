package app.dornera.ui

import com.application.dairy.diary.utils.AccessDateRangeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/**
 * MilkingFrequencyLoader
 * Loads the last milking frequency from the local database into the given state.
 */
class MilkingFrequencyLoader(
    private val viewModel: DorneRaViewModel,
    private val frequencyState: androidx.compose.runtime.MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    /** The launch block DateFieldSyncLambda starts (state, view model, completion): runs [load]. */
    constructor(frequencyState: androidx.compose.runtime.MutableState<String>, viewModel: DorneRaViewModel, completion: Continuation<*>?) :
        this(viewModel, frequencyState)

    override suspend fun invoke(scope: CoroutineScope) = load()


    suspend fun load() {
        // Only the first value returned is used. The two long forms are renamed to the wording
        // used by the state, and other values pass through unchanged. An empty result leaves the
        // state as it is.
        // The treatment form's record type ("General"), the farm (enteredDrugId) and its access dates (selectedFarm).
        val freqList = viewModel.getDataFromLocalDB.getLastMilkingFrequency(Dispatchers.IO, "General", viewModel.enteredDrugId.value as String,
            viewModel.selectedFarm.value as List<AccessDateRangeData>) as List<String>
        if (freqList.isNotEmpty()) {
            var freq = freqList.first()
            if (freq == "Once Daily") freq = "Once a Day"
            else if (freq == "Twice Daily") freq = "Twice a Day"
            frequencyState.value = freq
        }
    }
}
