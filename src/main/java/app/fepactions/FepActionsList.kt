package app.fepactions

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import app.sync4.fetchActionsList
import com.application.dairy.diary.elrinex.model.Actions

/** The My Farm FEP actions list (route fep_list). */
object FepActionsList {
    /** The farm's active farm environment plan actions; each opens its summary (farm_fepsummary). */
    @JvmStatic
    fun fepActionsListScreen(viewModel: DiaryViewModel, navController: i4.z_2, composer: k0.i_2?, changed: Int) {
        FepActionsListContent(viewModel as MainViewModel, navController)
    }
}

@Composable
private fun FepActionsListContent(viewModel: MainViewModel, navController: i4.z_2) {
    LaunchedEffect(viewModel.selectedFarmIndex.value) { fetchActionsList(viewModel) }
    Column {
        val actions = viewModel.fepActions.value
        if (actions.isEmpty()) {
            Text("No FEP actions")
        }
        for (action in actions) {
            Button(onClick = { openFepAction(navController, action, "farm_fepsummary") }) {
                Text(action.actionName ?: "")
            }
        }
    }
}

/**
 * Opens [route] for [action]: the action goes into the current entry's arguments as "FEP_ACTION",
 * where the next route's screen reads it (from its previous entry).
 */
fun openFepAction(navController: i4.z_2, action: Actions, route: String) {
    navController.e()?.f?.putParcelable("FEP_ACTION", action)
    i4.o_2.l(navController, route, null, 6)
}
