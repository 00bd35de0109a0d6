/*
 * Shows the farm's paddocks as switches and writes the chosen ones into the form. A one-off effect
 * passes two local states and the form's current block items to refreshElrinexCoroutine. The rows
 * are then read from viewModel.pendingIds once the version counter rises above 0. Switches change
 * only each block's own flag, and the form is changed only on Done.
 */
package app.diary.paddockhome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.diary.elrinex.ElrinexViewModel
import app.diary.elrinex.refreshElrinexCoroutine
import app.melvomex.ProductFormState
import app.parsing.RecordPair

/**
 * The farm's paddocks to pick for the application (route la_nav_select_paddocks). The list comes
 * from the store with the form's paddocks ticked; Done puts the ticked ones in the form.
 */
@Composable
fun ElrinexScreen(navController: NavHostController, plan: ProductFormState, viewModel: ElrinexViewModel, composer: Composer, changed: Int) {
    // This list is handed to the refresh, but the rows below are drawn from viewModel.pendingIds,
    // not from it.
    val paddocks = remember { mutableStateOf<List<RecordPair>>(emptyList()) }
    val version = remember { mutableStateOf(0) }
    LaunchedEffect(Unit) {
        viewModel.refreshElrinexCoroutine(paddocks, version, plan.selectedProducts.filterIsInstance<app.blocks.ApplicationBlockItem>())
    }
    Column {
        Text("Select Paddocks")
        // While version is still 0, no rows are drawn, but Done still runs on whatever pendingIds
        // holds.
        if (version.value > 0) {
            for (block in viewModel.pendingIds) {
                Row {
                    Text(block.name ?: "")
                    Switch(checked = block.selected.value, onCheckedChange = { block.selected.value = it })
                }
            }
        }
        // Clearing first replaces the whole selection, so entries of selectedProducts that are not
        // ApplicationBlockItem are dropped as well.
        Button(onClick = {
            plan.selectedProducts.clear()
            plan.selectedProducts.addAll(viewModel.pendingIds.filter { it.selected.value })
            navController.popBackStack()
        }) { Text("Done") }
    }
}
