/*
 * Reloads the treated-animal record for the id in birthIdState into selectedProduct, filtered by
 * selectedFarm. When a record is found, it passes f_2.x0 of that record to
 * DorneRaViewModel.applyTreatmentData. The class runs the call as a suspend lambda over a
 * CoroutineScope.
 */
package app.dornera.ui

import androidx.compose.runtime.MutableState
import app.parsing.RecordPair
import com.bumptech.glide.f_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun DorneRaViewModel.refreshAnimalTreatedData() {
        getDataFromLocalDB.refreshAnimalTreatedDataSmartStore(
            state = selectedProduct as MutableState<RecordPair?>,
            recordId = birthIdState.value as String,
            selectedDrugs = selectedFarm.value as List<String>,
            refresh = true
        )

        // This is read only after the refresh returns; if selectedProduct is still null, nothing
        // is applied.
        selectedProduct.value?.let { target ->
            DorneRaViewModel.applyTreatmentData(
                this, f_2.x0(target)
            )
        }
}

/** The refresh as DorneRaActivity launches it (a treatment opened by its record id). */
class RefreshAnimalTreatedData(
    private val viewModel: DorneRaViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshAnimalTreatedData()
}
