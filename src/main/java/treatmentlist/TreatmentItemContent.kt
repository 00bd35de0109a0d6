package treatmentlist

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.parsing.RecordPair
import app.sync4.DiaryViewModel
import app.syvano.DorneRa

/**
 * One row of the records list lambdas.SwitchLambda branch 20 builds (the view model's recordList), by
 * index, in its plainest working form: the record (a treatment as "animal: drug", another record as
 * it prints), pressed to expand it or, when it is the expanded one, to collapse it (expandedState
 * holds the expanded record). kind 0 is the only form the list builds.
 */
class TreatmentItemContent(
    private val records: List<Any?>,
    private val viewModel: DiaryViewModel,
    private val navController: NavHostController,
    private val expandedState: MutableState<Any?>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val record = records[(index as Number).toInt()]
        val treatment = (record as? RecordPair)?.record as? DorneRa
        val text = if (treatment != null) (treatment.animalId ?: treatment.birthId).orEmpty() + ": " + (treatment.drugName ?: treatment.drugNameDdApp).orEmpty()
            else record.toString()
        val expanded = expandedState.value == record
        Text(text = text, modifier = Modifier.clickable { expandedState.value = if (expanded) null else record })
        return Unit
    }
}
