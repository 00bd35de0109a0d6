package app.diary.filterlist

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import app.dairy.support.FarmConstants
import app.diary.elrinex.ElrinexViewModel
import kotlinx.coroutines.Dispatchers

/**
 * The weed or crop a spray was for (route la_nav_reason_for_use): the names recorded recently on
 * the farm, "Other", or a new one typed in. Picking one puts it in the form and returns.
 */
@Composable
fun FilterableListScreen(navController: NavHostController, viewModel: ElrinexViewModel, composer: Composer, changed: Int) {
    val names = remember { mutableStateOf<List<String>>(emptyList()) }
    val typed = remember { mutableStateOf(TextFieldValue("")) }
    LaunchedEffect(Unit) {
        names.value = viewModel.getDataFromLocalDB.runLATreatmentQuery(
            Dispatchers.IO, viewModel.titleText.value, FarmConstants.melvomexApplicationLabel
        )
    }
    val pick: (String) -> Unit = {
        viewModel.uiState.amountText = it
        navController.popBackStack()
    }
    Column {
        Text("Reason For Use")
        for (name in names.value + "Other") {
            Button(onClick = { pick(name) }) { Text(name) }
        }
        TextField(typed.value, { typed.value = it }, label = { Text("WEED / CROP") })
        Button(onClick = { pick(typed.value.text) }, enabled = typed.value.text.isNotBlank()) { Text("Done") }
    }
}
