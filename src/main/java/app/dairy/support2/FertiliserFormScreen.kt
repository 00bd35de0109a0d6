/*
 * Builds a scrollable form for adding a custom product with optional nutrient percentages. Every
 * entered value lives in one remembered FertiliserFormState, which the input calls are bound to
 * and which the Save lambda hands to the view model. The Type dropdown writes
 * form.selectedFuelType, and that value alone decides whether the six nutrient inputs are
 * composed. Save calls addCustomProduct with the whole form before popping the back stack, so the
 * product is added while the form is still reachable.
 */
@file:JvmName("DairyUiHelpers")
@file:JvmMultifileClass

package app.dairy.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fonterra.dairydiary.beta1.R
import e0.x0_2
import app.diary.elrinex.ElrinexViewModel as FertiliserViewModel
import app.formstate.ApplicationFormState as FertiliserFormState
import app.components.selectionDropdown
import app.header.HeaderMode
import app.diary.elrinex.addCustomProduct
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.c0_2

@Composable
fun FertiliserFormScreen(navController: NavHostController, viewModel: FertiliserViewModel){
    // The form state survives recomposition but not leaving the screen.
    val form = remember { FertiliserFormState() }
    // The outer column scrolls vertically, so the six extra inputs that appear for Solid do not
    // push Save off a short screen.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .background(colorResource(R.color.white_background))
    ) {
        // The header receives the fixed title, the localised cancel text and navController, so
        // leaving through it needs no code here.
        c0_2.g(
            HeaderMode.CANCEL, false, null,
            "Add Custom Product",
            stringResource(R.string.cancel),
            navController,
            true
        )
        Column(Modifier.padding(start = 12.dp, end = 12.dp)) {
            // The focus manager is read once in this scope and passed to the dropdown.
            val focusManager = LocalFocusManager.current
            // The product name is held in form.quantity, the same state that gates Save below. It
            // passes 0 where the nutrient inputs pass 6.
            k_2.c(
                Modifier.padding(bottom = 12.dp),
                "Product".uppercase(),
                "Enter Product Name",
                0, false, null, form.quantity
            )
            // The options come from form.fuelTypes. The selection is written to
            // form.selectedFuelType, a state read just below, so choosing a type recomposes this
            // column. The check is an exact, case-sensitive match on "Solid".
            selectionDropdown(
                Modifier.padding(bottom = 12.dp),
                "Type".uppercase(),
                form.fuelTypes,
                0,
                onSelected = { type -> form.selectedFuelType.value = type },
                focusManager = focusManager
            )
            // Nutrient fields appear only for Solid. Their values stay in form when the type
            // changes.
            if (form.selectedFuelType.value == "Solid") {
                // Nitrogen is held in form.areaValue, phosphorus in form.unitValue, potassium in
                // form.price, sulphur in form.notes, calcium in form.extra and magnesium in
                // form.description.
                k_2.c(
                    Modifier.padding(bottom = 12.dp),
                    "Nitrogen (N) %",
                    "Enter Nitrogen (N) %",
                    6, false, null, form.areaValue
                )
                k_2.c(
                    Modifier.padding(bottom = 12.dp),
                    "Phosphorus (P) %",
                    "Enter Phosphorus (P) %",
                    6, false, null, form.unitValue
                )
                k_2.c(
                    Modifier.padding(bottom = 12.dp),
                    "Potassium (K) %",
                    "Enter Potassium (K) %",
                    6, false, null, form.price
                )
                k_2.c(
                    Modifier.padding(bottom = 12.dp),
                    "Sulphur (S) %",
                    "Enter Sulphur (S) %",
                    6, false, null, form.notes
                )
                k_2.c(
                    Modifier.padding(bottom = 12.dp),
                    "calcium (Ca) %",
                    "Enter Calcium (Ca) %",
                    6, false, null, form.extra
                )
                k_2.c(
                    Modifier.padding(bottom = 12.dp),
                    "magnesium (Mg) %",
                    "Enter Magnesium (Mg) %",
                    6, false, null, form.description
                )
            }
            // The last argument is false while form.quantity's text is empty or only whitespace.
            // For example, "  " gives false and "Urea" gives true.
            c0_2.m(
                Modifier.padding(top = 33.dp),
                "Save",
                {
                    // The whole form is passed, including nutrient values entered before the type
                    // was switched away from Solid.
                    viewModel.addCustomProduct(form)
                    navController.popBackStack()
                },
                !form.quantity.value.text.isBlank()
            )
        }
    }
}
