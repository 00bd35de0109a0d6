/*
 * Shows one button for each wind speed the view model holds, after starting that list's load; a
 * press hands the chosen speed's text, the form state and the navigation controller to
 * FieldUpdateCallback.
 */
package app.diary.productselection

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import app.diary.elrinex.ElrinexViewModel
import app.diary.elrinex.loadWindSpeedCoroutine
import app.melvomex.ProductFormState
import app.widget.ContextWidget
import com.application.dairy.diary.landapplication.presentation.FieldUpdateCallback

/**
 * The wind speeds a spray can be recorded with (route LaSelectWindSpeed); picking one puts it in
 * the form and returns.
 */
@Composable
fun ProductSelectionScreen(navController: NavHostController, plan: ProductFormState, viewModel: ElrinexViewModel, composer: Composer, changed: Int) {
    // Keyed on Unit, so the load starts once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadWindSpeedCoroutine() }
    Column {
        Text("Select Wind Speed")
        // Each entry gets a button labelled with its toString(); an empty list leaves only the
        // heading.
        for (speed in viewModel.summaryItems.value) {
            // The callback receives the speed as text, wrapped in a new state holder.
            Button(onClick = {
                FieldUpdateCallback(plan, mutableStateOf(speed.toString()), navController as ContextWidget, 1).onSelectionChanged(true)
            }) { Text(speed.toString()) }
        }
    }
}
