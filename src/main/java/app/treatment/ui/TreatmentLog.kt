package app.treatment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.sync4.MainViewModel

/**
 * The treatment log that InstabugLog.renderLog shows (ComposeContentWrapper kind 2, the compiled
 * form's app composable): one row per animal of the treatments the view model has loaded, with the
 * number of its treatments; while enabled, a row opens the animal's treatments (route dorneRa/{id}),
 * as the DorneRa list's rows do.
 */
@Composable
fun TreatmentLog(navController: NavHostController, viewModel: MainViewModel, enabled: Boolean) {
    val treatments = viewModel.treatmentListState.value
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(treatments.keys.toList()) { animalId ->
            Text(
                text = "$animalId: ${treatments[animalId]?.size ?: 0} treatment(s)",
                modifier = Modifier.clickable(enabled = enabled) { Utils.run(navController, true, "dorneRa/$animalId") }
            )
        }
    }
}
