@file:JvmName("FarmPickScreen")

package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.sync4.MainViewModel
import com.application.dairy.diary.elrinex.presentation.ElrinexActionLambda
import com.application.dairy.diary.login.presentation.FarmSelectionActions

/**
 * Pick the farm to work on (route dairy_farms): choosing one makes it the selected farm and keeps
 * it for the user (FarmSelectionActions kind 5), keeps "<user>_isFarmsSelected" and runs the farm's start-up tasks, which open the main screen again
 * (ElrinexActionLambda kind 0).
 */
@Composable
fun farmsScreen(navController: NavHostController, viewModel: MainViewModel) {
    val context = LocalContext.current
    LaunchedEffect(Unit) { if (viewModel.farmAccounts.value.isEmpty()) viewModel.loadFarms() }
    Column {
        Text("Select Farm")
        viewModel.farmAccounts.value.forEachIndexed { index, farm ->
            Button(onClick = {
                FarmSelectionActions(viewModel, index, mutableStateOf(false), 5).invoke()
                ElrinexActionLambda(viewModel, context, 0).invoke()
            }) { Text(farmLabel(farm)) }
        }
    }
}

