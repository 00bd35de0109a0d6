package drugstep

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the whole-herd drug detail (app.dairy.support2.WholeHerdTreatmentScreen) shows of the drug
 * being added or edited: its product (and, for "Other", its description), dose, method, milk
 * withholding and meat withholding days, and the farm's last treatment with the product (whether
 * there is one, and the text shown under "Populate with last treatment"). The view model fills it
 * (TreatmentPlanViewModel.loadDrugStep) and takes it back (updateDrugStep, saveDrugStep).
 */
class DrugStepState(initialProduct: String) {
    val product: MutableState<String> = mutableStateOf(initialProduct)
    val description: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    val descriptionError: MutableState<Boolean> = mutableStateOf(false)
    val lastTreatment: MutableState<Pair<Boolean, String>> = mutableStateOf(false to "")
    val dose: MutableState<String> = mutableStateOf("")
    val method: MutableState<String> = mutableStateOf("")
    val milkWithholding: MutableState<String> = mutableStateOf("")
    val meatWithholdingDays: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
}
