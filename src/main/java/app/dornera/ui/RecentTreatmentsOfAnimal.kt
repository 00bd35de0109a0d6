package app.dornera.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One of an animal's recent treatments as the add-cow screen lists them: the drug and its start. */
class RecentTreatment(val name: String, val date: String)

/** The lookup as DorneRaViewModel.getRecentTreatments launches it (class form). */
class LoadRecentTreatmentsOfAnimal(
    private val viewModel: DorneRaViewModel,
    private val animal: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRecentTreatments(animal)
}
