/*
 * Reuses the generic field slots of the physical form state under nutrient labels: amountText
 * holds nitrogen, rate phosphorus, unit potassium, batch sulphur, supplier calcium and notes
 * magnesium. All values live in one remembered PhysicalFormStateCopy, and Save passes it to
 * PresentationLambda as kind 3.
 */
package app.diary.customproduct

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.diary.elrinex.ElrinexViewModel
import app.formstate.PhysicalFormStateCopy
import com.application.dairy.diary.landapplication.presentation.PresentationLambda

/**
 * A custom effluent product added from the land application (route
 * la_nav_custom_product_effluent): its name and nutrient details. Save stores it and picks it.
 */
@Composable
fun addCustomProductScreen(navController: NavHostController, viewModel: ElrinexViewModel, composer: Composer, changed: Int) {
    // remember keeps this state across recompositions, so entries survive redraws while the screen
    // stays composed.
    val form = remember { PhysicalFormStateCopy() }
    Column {
        Text("Add Custom Product")
        TextField(form.name.value, { form.name.value = it }, label = { Text("PRODUCT") })
        TextField(form.amountText.value, { form.amountText.value = it }, label = { Text("NITROGEN (N)") })
        TextField(form.rate.value, { form.rate.value = it }, label = { Text("PHOSPHORUS (P)") })
        TextField(form.unit.value, { form.unit.value = it }, label = { Text("POTASSIUM (K)") })
        TextField(form.batch.value, { form.batch.value = it }, label = { Text("SULPHUR (S)") })
        TextField(form.supplier.value, { form.supplier.value = it }, label = { Text("CALCIUM (Ca)") })
        TextField(form.notes.value, { form.notes.value = it }, label = { Text("MAGNESIUM (Mg)") })
        // Only the product name is required. A blank name keeps Save disabled even when every
        // nutrient field is filled.
        Button(onClick = PresentationLambda(viewModel, form, navController, 3), enabled = form.name.value.text.isNotBlank()) {
            Text("Save")
        }
    }
}
