@file:JvmName("FarmHeader")

package app.auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.sync4.MainViewModel

/**
 * The main screen's farm header: the first commit's main body (ScaffoldContent2) shows it as
 * AnimatedHeaderContent(expanded, items, state, viewModel), which is FarmSelectorContent in mode 0
 * (its four-argument form): the selected farm, its dropdown of the user's farms (FarmSelectionActions
 * mode 5 picks one) and the chevrons to the previous and next farm. Shown once the farms are loaded.
 */
@Composable
fun FarmHeader(viewModel: MainViewModel) {
    val expanded = remember { mutableStateOf(false) }
    val items = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val subtitle: MutableState<String> = remember { mutableStateOf("") }
    AnimatedVisibility(visible = viewModel.farms.value.isNotEmpty()) {
        FarmSelectorContent(expanded, items, subtitle, viewModel)(this)
    }
}
