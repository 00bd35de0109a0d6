package app.dornera.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Passes `then` to buildProductSelections only after the recently treated animals refresh has
 * finished.
 */
internal suspend fun DorneRaViewModel.refreshRecentAnimalsThen(
    animal: String,
    then: (() -> Unit)?
) {
        getDataFromLocalDB.refreshRecentlyTreatedAnimalsSmartStore(
            injectionSites = productSuggestions,
            animal = animal,
            animaltrend = animalIdState.value,
            diagniticimages = enteredDrugId.value,
            animaldetails = null,
            selectedFarm = selectedFarm.value
        )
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
