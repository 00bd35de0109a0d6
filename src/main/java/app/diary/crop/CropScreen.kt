/*
 * Builds a custom product form whose fields all live in one PhysicalFormState. Each text field
 * reads one of its values and writes edits straight back. The form buttons set the selected
 * physical form, and Save hands the whole state, the view model and the nav controller to
 * PresentationLambda as kind 2.
 */
package app.diary.crop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.diary.elrinex.ElrinexViewModel
import app.formstate.PhysicalFormState
import com.application.dairy.diary.landapplication.presentation.PresentationLambda

/**
 * A custom agrichemical (melvomex) product added from the land application (route
 * la_nav_custom_product_melvomex): its form (liquid or solid), name and details. Save stores it
 * and picks it for the product line.
 */
@Composable
fun CropScreen(navController: NavHostController, viewModel: ElrinexViewModel, composer: Composer, changed: Int) {
    // remember keeps this same state object across recompositions, so typed text survives redraws
    // while the screen stays composed.
    val form = remember { PhysicalFormState() }
    Column {
        Text("Add Custom Product")
        Row {
            // There is one button per entry in form.forms, and tapping one stores that entry as
            // selectedForm.
            for (option in form.forms) {
                Button(onClick = { form.selectedForm.value = option }) { Text(option) }
            }
        }
        TextField(form.name.value, { form.name.value = it }, label = { Text("PRODUCT") })
        TextField(form.amountText.value, { form.amountText.value = it }, label = { Text("ACTIVE INGREDIENT") })
        TextField(form.rate.value, { form.rate.value = it }, label = { Text("RATE") })
        TextField(form.unit.value, { form.unit.value = it }, label = { Text("UNIT") })
        TextField(form.batch.value, { form.batch.value = it }, label = { Text("BATCH") })
        TextField(form.supplier.value, { form.supplier.value = it }, label = { Text("SUPPLIER") })
        TextField(form.notes.value, { form.notes.value = it }, label = { Text("NOTES") })
        // Only the name is required. A blank or whitespace-only name such as "  " keeps Save
        // disabled, whatever the other fields hold.
        Button(onClick = PresentationLambda(viewModel, form, navController, 2), enabled = form.name.value.text.isNotBlank()) {
            Text("Save")
        }
    }
}
