package actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.sync3.AllTreatmentModel
import app.sync4.DiaryViewModel
import app.syvano.DorneRa

/**
 * One animal's row of the DorneRa list (AnimalItemsContent, TreatmentContentLambda): the animal's id
 * and diagnosis, its number of treatments and, while expanded, each treatment's drug. Rows that carry
 * the actions (showActions: the list's first group) offer, while enabled, the animal's next steps as
 * MainActivity's routes name them: give a dose, complete the treatment, return to vat.
 */
@Composable
fun showTreatmentActions(
    viewModel: DiaryViewModel,
    item: AllTreatmentModel,
    page: Int,
    navigator: NavHostController,
    isEnabled: Boolean,
    showActions: Boolean,
    expanded: Boolean,
) {
    val treatments = item.atDosePair.map { it.first.record as DorneRa }
    val first = treatments.firstOrNull()
    val animalId = first?.animalId ?: first?.birthId ?: ""
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text = "$animalId - ${first?.diagnosis ?: first?.diseaseCondition ?: ""}", fontWeight = FontWeight.SemiBold)
        Text(text = "${item.treatmentCount ?: treatments.size} treatment(s)")
        if (expanded) {
            for (treatment in treatments) {
                Text(text = treatment.drugNameDdApp ?: treatment.drugName ?: "")
            }
        }
        if (showActions && isEnabled) {
            Row {
                Text("Give dose", modifier = Modifier.padding(end = 16.dp).clickable { navigator.navigate("GIVE_DOSE/$animalId/") })
                Text("Complete", modifier = Modifier.padding(end = 16.dp).clickable { navigator.navigate("NAV_COMPLETE_TREATMENT/$animalId/true") })
                Text("Return to vat", modifier = Modifier.clickable { navigator.navigate("RETURN_TO_VAT/$animalId/") })
            }
        }
    }
}
