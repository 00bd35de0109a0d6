package app.dornera.ui

import androidx.compose.runtime.MutableState
import app.parsing.RecordPair
import com.application.dairy.diary.utils.AccessDateRangeData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

internal suspend fun DorneRaViewModel.loadRecentTreatment() {
    // Any return value is discarded; results reach callers only through products.
    // The farm (enteredDrugId holds its Aspire id) and its access dates (selectedFarm), every type.
    getDataFromLocalDB.getRecentDorneRaFromSmartStore(
        coroutineScope = Dispatchers.IO,
        smartStoreRecords = products as MutableState<ArrayList<RecordPair>?>,
        farmId = enteredDrugId.value as String,
        healthRecord = "",
        recentDays = selectedFarm.value as List<AccessDateRangeData>,
        isSelectedFilterTreatmentId = false
    )
}

/** The load as InitialLoadLambda launches it (class form). */
class LoadRecentTreatment(
    private val viewModel: DorneRaViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRecentTreatment()
}
