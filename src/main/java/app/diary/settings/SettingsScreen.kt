package app.diary.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.dairy.support.FarmConstants
import app.diary.elrinex.ElrinexViewModel

/**
 * Where, other than paddocks, the application went (route la_nav_select_location); picking one
 * puts its position in the form and returns.
 */
@Composable
fun SettingsScreen(navController: NavHostController, viewModel: ElrinexViewModel, composer: Composer, changed: Int) {
    Column {
        Text("Select Location")
        for ((index, location) in FarmConstants.locationTypes.withIndex()) {
            Button(onClick = {
                viewModel.uiState.selectedPosition = index
                navController.popBackStack()
            }) { Text(location as String) }
        }
    }
}
