/*
 * Builds the land application's details form from the view model's plan. It waits for the load
 * flag when the view model is loaded, then keeps a remembered ApplicationDetailsState. That state
 * is recopied from the plan on every recomposition, because sub-screens change the plan and then
 * return here. Location mode, paddock rows, location fields and wind rows are drawn only after an
 * application type is chosen.
 */
package app.diary.plan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.actions.ActionLambda
import app.dairy.support.FarmConstants
import app.diary.elrinex.ElrinexViewModel
import app.formstate.ApplicationDetailsState
import app.melvomex.Chemical
import com.application.dairy.diary.landapplication.presentation.ModeSelectionHandler
import com.application.dairy.diary.landapplication.presentation.PrefillApplicationStateSuspend
import com.application.dairy.diary.landapplication.presentation.PresentationLambda

/**
 * The land application's details (route la_nav_elrinex, where the activity starts): the
 * application type, where it went (paddocks or another location), the wind for a spray and, on
 * Next, the product landing. The form is the view model's uiState; the sub-screens it opens write
 * their choice into the form and return here.
 */
@Composable
fun PlanScreen(navController: NavHostController, viewModel: ElrinexViewModel, composer: Composer, changed: Int) {
    // An edited or repeated application is shown once its record is in the form (the load emits true).
    val loaded = remember { mutableStateOf(viewModel.eventFlow.value == true) }
    // Every emission sets the flag, and any value other than true sets it back to false.
    LaunchedEffect(Unit) { viewModel.eventFlow.collect { loaded.value = it == true } }
    // Draws nothing until a true arrives, and the recomposition that follows carries on past this
    // line.
    if (viewModel.isLoaded && !loaded.value) return
    val plan = viewModel.uiState
    // Not keyed, so it is built from the plan's values only at first composition; the lines below
    // keep the fields that change later in step.
    val details = remember {
        ApplicationDetailsState(plan.stepIndex, plan.selectedPosition, "", plan.depthText, plan.runsText, plan.errorText, null)
    }
    val prefill = remember { com.bumptech.glide.e_2.X(true) }
    // An edited, repeated or grazing application fills the details from the form once.
    LaunchedEffect(Unit) {
        vl.x_2.x(this, null, 0, PrefillApplicationStateSuspend(prefill, details, plan, null), 3)
    }
    // The sub-screens write into the form; the details follow it.
    details.applicationType.value = plan.rateText
    // The names don't match the content: applicationMethodValue takes runsText, the wind speed
    // label, and applicationTypeValue takes errorText, the wind direction label.
    details.applicationMethodValue.value = plan.runsText
    details.applicationTypeValue.value = plan.errorText
    details.secondQuantity.value = plan.selectedPosition
    // Remembered once, so a later change to plan.editMode does not reach it.
    val isEditMode = remember { com.bumptech.glide.e_2.X(plan.editMode) }
    Column {
        Text("Land Application")
        Row {
            Text("APPLICATION TYPE")
            Button(onClick = { navController.navigate("la_nav_select_type") }) {
                Text(plan.rateText.ifEmpty { "Select Application Type" })
            }
        }
        // An empty rateText hides everything below, including Next.
        if (plan.rateText.isNotEmpty()) {
            val mode = ModeSelectionHandler(details, plan)
            Row {
                Text("LOCATION")
                Button(onClick = { mode(0) }) { Text(FarmConstants.elrinexLabel) }
                Button(onClick = { mode(1) }) { Text(FarmConstants.locationLabel) }
            }
            // 0 shows the paddock branch, and any other value shows the location branch.
            if (details.firstQuantity.value == 0) {
                Button(onClick = PresentationLambda(viewModel, navController, details)) { Text("Select Paddocks") }
                // Sorted by name, and a null name sorts first and shows as an empty label; each
                // Area button puts the block's key in the route.
                for (block in plan.selectedProducts.filterIsInstance<app.blocks.ApplicationBlockItem>().sortedBy { it.name }) {
                    Row {
                        Text(block.name ?: "")
                        Button(onClick = {
                            navController.navigate("la_nav_select_area?nav_arg_index=" + block.key)
                        }) { Text("Area " + (block.name ?: "")) }
                    }
                }
            } else {
                // A position outside locationTypes gives null and the "Select Location" label,
                // while an element that is not a String makes the cast throw.
                val location = FarmConstants.locationTypes.getOrNull(plan.selectedPosition) as String?
                Button(onClick = { navController.navigate("la_nav_select_location") }) {
                    Text(location ?: "Select Location")
                }
                // Each edit goes to both the details and plan.depthText, so the text is still
                // there when the form is rebuilt.
                TextField(details.initialText.value, { details.initialText.value = it; plan.depthText = it.text },
                    label = { Text("LOCATION DESCRIPTION") })
            }
            // Either test is enough: the type text contains the chemical label in any case, or the
            // flow type is Chemical.
            if (details.applicationType.value.contains(FarmConstants.chemicalLabel, ignoreCase = true) || plan.flowType is Chemical) {
                Row {
                    Text("WIND SPEED")
                    Button(onClick = { navController.navigate("LaSelectWindSpeed") }) {
                        Text(plan.runsText.ifEmpty { "Select Wind Speed" })
                    }
                }
                Row {
                    Text("WIND DIRECTION")
                    Button(onClick = { navController.navigate("la_select_wind_direction") }) {
                        Text(plan.errorText.ifEmpty { "Select Wind Direction" })
                    }
                }
            }
            Button(onClick = ActionLambda(details, plan, isEditMode, viewModel, navController, 3)) { Text("Next") }
        }
    }
}
