package com.application.dairy.diary.elrinex.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.elrinex.sync.ElrinexViewModel

/**
 * The paddock form of ElrinexActivity (route Elrinex): a new paddock, or the one opened by its
 * external GUID, with its name, area, the percentage used and the area type. Save adds or updates
 * it (asking first when another paddock has the name) and finishes the activity.
 */
@Composable
fun ElrinexFormScreen(navController: NavHostController, viewModel: ElrinexViewModel) {
    val askToSave = remember { mutableStateOf(false) }
    // The farm's paddocks, for the name check.
    LaunchedEffect(viewModel.aspireId.value) {
        vl.x_2.x(this, null, 0, AspireSyncJob(viewModel, null), 3)
    }
    Column {
        Text(if (viewModel.recentElrinexId.isEmpty()) "Add Paddock" else "Edit Paddock")
        TextField(viewModel.nameInput.value, { viewModel.nameInput.value = it }, label = { Text("PADDOCK NAME") })
        TextField(viewModel.areaInput.value, { viewModel.areaInput.value = it }, label = { Text("AREA (HA)") })
        TextField(viewModel.percentageInput.value, { viewModel.percentageInput.value = it }, label = { Text("PERCENTAGE USED") })
        Text(viewModel.areaType.value as String)
        Button(
            onClick = ElrinexSaveAction(viewModel, navController, askToSave),
            enabled = viewModel.nameInput.value.text.isNotBlank(),
        ) { Text("Save") }
    }
    if (askToSave.value) {
        AlertDialog(
            onDismissRequest = { askToSave.value = false },
            confirmButton = { Button(onClick = ElrinexSaveAction(viewModel, askToSave, navController)) { Text("Save Anyway") } },
            dismissButton = { Button(onClick = { askToSave.value = false }) { Text("Cancel") } },
            text = { Text("A paddock with this name already exists") },
        )
    }
}

/** The Elrinex route's content: the paddock form. */
class ElrinexRouteContent(
    private val navController: NavHostController,
    private val viewModel: ElrinexViewModel,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) =
        ElrinexFormScreen(navController, viewModel)
}
