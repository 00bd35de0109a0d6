/*
 * Builds the editor for one drug step of a whole-herd treatment. It has a product picker, either a
 * description field or a last-treatment section, pickers for dose, method and milk withholding, a
 * meat withholding days field, a Continue button and an optional Remove button. One remembered
 * DrugStepState holds every field. The view model fills it on entry through loadDrugStep, gets it
 * back through updateDrugStep when the description, meat days or the view model's drugSelection
 * change, and stores it with saveDrugStep on Continue. The pickers open other routes on
 * navController. The discard dialog, driven by showDiscardDialog, decides whether cancelling pops
 * the back stack.
 */
@file:JvmName("DairyUiHelpers")
@file:JvmMultifileClass

package app.dairy.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.fonterra.dairydiary.beta1.R
import dialogs.LeaveScreenDialog as DiscardChangesDialog
import drugstep.DrugStepState
import e0.x0_2
import g0.d9_2
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.c0_2
import app.treatment.sync.TreatmentPlanViewModel as WholeHerdTreatmentViewModel

@Composable
fun WholeHerdTreatmentScreen(
    navController: NavHostController,
    viewModel: WholeHerdTreatmentViewModel,
    index: Int
) {
    // This is captured once, so later selection changes do not rebuild drugState.
    val initialProduct = remember { viewModel.treatmentPlan.loader?.treatmentName ?: "" }
    // This flag is set to true only by the last lambda passed to the header call below. Both
    // dialog callbacks set it back to false, so the dialog leaves composition before any
    // navigation happens.
    val showDiscardDialog = remember { mutableStateOf(false) }
    if (showDiscardDialog.value) {
        // Confirm pops the back stack without calling saveDrugStep, while dismiss only closes the
        // dialog and keeps the user on this screen.
        DiscardChangesDialog(
            onDismissRequest = { showDiscardDialog.value = false },
            onConfirm = {
                showDiscardDialog.value = false
                navController.popBackStack()
            }
        )
    }

    // The state is remembered with no keys, so it survives recomposition and is built from
    // initialProduct only once. Every field below reads from this one object, and each view model
    // call receives it.
    val drugState = remember { DrugStepState(initialProduct) }
    // All four picker rows and the meat withholding field share this 12 dp vertical spacing.
    val fieldModifier = Modifier.padding(top = 12.dp, bottom = 12.dp)
    // Unit keys this so the drug step loads once per entry into composition. It is launched before
    // the update effects below.
    LaunchedEffect(Unit) {
        viewModel.loadDrugStep(index, drugState)
    }
    // Keyed effects also run at first composition. Each later change to description, meat days or
    // drugSelection pushes the state back to the view model.
    LaunchedEffect(drugState.description.value) {
        viewModel.updateDrugStep(drugState)
    }
    LaunchedEffect(drugState.meatWithholdingDays.value) {
        viewModel.updateDrugStep(drugState)
    }
    // This key is view model state rather than part of drugState, so a change to drugSelection
    // made outside this composable also pushes drugState back through updateDrugStep.
    LaunchedEffect(viewModel.drugSelection.value) {
        viewModel.updateDrugStep(drugState)
    }

    Column(
        modifier = Modifier
            .background(colorResource(R.color.white_background))
            .fillMaxSize()
    ) {
        // The editing flag is read with an "as Boolean" cast, so any value that is not a Boolean
        // throws at composition. The trailing lambda only opens the discard dialog and does not
        // navigate on its own.
        c0_2.c(
            Modifier,
            false,
            stringResource(R.string.addtreatment),
            stringResource(R.string.cancel),
            navController,
            viewModel.isEditing.value as Boolean,
            { showDiscardDialog.value = true }
        )
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxSize()
        ) {
            // product is the state holder itself. Each read of product.value below subscribes this
            // composition to it, so the "Other" branches are re-evaluated whenever the product
            // changes.
            val product = drugState.product
            k_2.g(
                fieldModifier,
                stringResource(R.string.product),
                product.value,
                stringResource(R.string.select_product)
            ) {
                // Tapping the product row navigates to the product selection route, and this
                // screen stays on the back stack beneath it.
                navController.navigate(productSelectionRoute)
            }
            // The comparison ignores case, so both "OTHER" and "other" show the description field.
            // The field is bound to drugState.description and drugState.descriptionError.
            if (product.value.equals("other", ignoreCase = true)) {
                k_2.c(
                    Modifier.padding(top = 20.dp),
                    "DESCRIPTION",
                    "",
                    30,
                    false,
                    drugState.descriptionError,
                    drugState.description,
                    x0_2.a(0, 7, 7)
                )
            }
            // This is the exact complement of the check above, so exactly one of the two blocks is
            // shown. A blank product counts as not "Other", so the last-treatment section appears
            // with canPopulate false.
            if (!product.value.equals("other", ignoreCase = true)) {
                Column(modifier = Modifier.padding(start = 4.dp, top = 32.dp, end = 4.dp, bottom = 16.dp)) {
                    val lastTreatment = drugState.lastTreatment
                    // This needs both a chosen product and a true first value. The second value is
                    // the text shown under the button.
                    val canPopulate = !product.value.isBlank() && lastTreatment.value.first
                    // The click handler passes the same drugState to populateWithLastTreatment, so
                    // the fields below show whatever values that call writes into it.
                    c0_2.m(
                        Modifier,
                        stringResource(R.string.populate_with_last_treatment),
                        { viewModel.populateWithLastTreatment(drugState) },
                        canPopulate,
                        d9_2.a.current.g
                    )
                    // The caption reads the second value of the pair whatever the first value is,
                    // so it is shown even when populating is not allowed.
                    Text(
                        text = lastTreatment.value.second,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .semantics { },
                        color = colorResource(R.color.grey_dark_faint_text),
                        fontSize = 13.sp,
                        lineHeight = 18.sp
                    )
                }
            }
            // The replacement is case-sensitive and affects only the display. For example, a dose
            // of "2 Tube(s)" is shown as "2 tube", while drugState.dose keeps "2 Tube(s)", and "2
            // tube(s)" is shown unchanged.
            k_2.g(
                fieldModifier,
                stringResource(R.string.dose).uppercase(),
                drugState.dose.value.replace("Tube(s)", "tube", false),
                stringResource(R.string.dose)
            ) {
                navController.navigate(doseSelectionRoute)
            }
            k_2.g(
                fieldModifier,
                stringResource(R.string.method).uppercase(),
                drugState.method.value,
                stringResource(R.string.method)
            ) {
                navController.navigate(methodSelectionRoute)
            }
            k_2.g(
                fieldModifier,
                stringResource(R.string.milk_with_holding).uppercase(),
                drugState.milkWithholding.value,
                stringResource(R.string.milk_with_holding)
            ) {
                navController.navigate(milkWithHoldingSelectionRoute)
            }
            // This field writes straight into drugState.meatWithholdingDays, the same state the
            // keyed effect above watches, so each edit causes one more updateDrugStep call.
            k_2.c(
                fieldModifier,
                stringResource(R.string.meat_with_holding_days).uppercase(),
                stringResource(R.string.meat_with_holding_days),
                2,
                false,
                null,
                drugState.meatWithholdingDays,
                x0_2.a(8, 7, 3)
            )
            // Continue needs every listed field non-blank. The description is required only when
            // product is "Other", in any letter case.
            val isContinueEnabled = if (product.value.equals("other", ignoreCase = true)) {
                // For example, with product "Other", dose, method, milk withholding and meat days
                // all set but a blank description, none() finds a blank entry and Continue is
                // disabled.
                arrayOf(
                    product.value,
                    drugState.dose.value,
                    drugState.method.value,
                    drugState.milkWithholding.value,
                    drugState.meatWithholdingDays.value.text,
                    drugState.description.value.text
                ).none { it.isBlank() }
            } else {
                // If the product is not "Other", the description is left out entirely. A blank
                // description then does not block Continue, even if text was typed while "Other"
                // was chosen.
                arrayOf(
                    product.value,
                    drugState.dose.value,
                    drugState.method.value,
                    drugState.milkWithholding.value,
                    drugState.meatWithholdingDays.value.text
                ).none { it.isBlank() }
            }
            // isContinueEnabled is recomputed on every recomposition from the current values of
            // the states listed above.
            c0_2.m(
                Modifier.padding(top = 44.dp, bottom = 24.dp),
                stringResource(R.string.continue_cta),
                {
                    // The step is saved before popping, so the previous screen sees the update.
                    viewModel.saveDrugStep(index, drugState)
                    navController.popBackStack()
                },
                isContinueEnabled
            )
            // Remove appears only for a non-negative index with more than one drug, so this button
            // never leaves a treatment without drugs.
            if (index >= 0 && viewModel.treatmentPlan.items.size > 1) {
                c0_2.l(
                    Modifier.padding(top = 24.dp, bottom = 16.dp),
                    "Remove Drug",
                    {
                        // The drug at index is removed and the screen closes without saving
                        // drugState first, so edits made here are not written for that index
                        // through saveDrugStep.
                        viewModel.removeDrug(index)
                        navController.popBackStack()
                    },
                    colorResource(R.color.remove_border),
                    colorResource(R.color.remove_border)
                )
            }
        }
    }
}
