/*
 * Applies a chosen treatment to the form. It reloads the treatments of that treatment's animal and
 * rebuilds the product selections, attaches those selections to the first drug selection, then
 * sets dateText to the treatment's disease condition. The class runs the same call as a suspend
 * lambda over a CoroutineScope.
 */
package app.dornera.ui

import app.syvano.DorneRa
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The animal id is used when it is non-empty, otherwise the birth id; if that is null, the reload
 * is skipped.
 */
suspend fun DorneRaViewModel.applySelectedTreatment(
    treatment: DorneRa
) {
        (treatment.animalId
            .takeIf { !it.isNullOrEmpty() }
            ?: treatment.birthId)
            ?.let {
                refreshTreatmentsOfAnimal(it)
                buildProductSelections(null)
            }
        (drugSelections.value as List<CowDiseaseInfo>)[0].diseasedCowList = productSelections.value as List<CowDiseaseInfoList>
        dateText.value = ""
        dateText.value = treatment.diseaseCondition.orEmpty()
}

/** The selected treatment applied as DorneRaViewModel.applyTreatmentData launches it (class form). */
class ApplySelectedTreatment(
    private val treatment: DorneRa,
    private val viewModel: DorneRaViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.applySelectedTreatment(treatment)
}
