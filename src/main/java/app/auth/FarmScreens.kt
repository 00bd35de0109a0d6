@file:JvmName("FarmScreens")

package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavHostController
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import app.sync4.ResetSelectionCoroutine
import app.sync4.refreshFarmSettingsEntries
import com.application.dairy.diary.settings.FarmVisibilityCoroutine
import com.application.dairy.diary.settings.LifecycleObserverEffect
import com.application.dairy.diary.settings.NotificationToggleHandler
import com.application.dairy.diary.settings.SaveSettingsAction
import com.application.dairy.diary.settings.VisibleFarms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The farm screens of the main screen's routes dairy_visiblefarms, dairy_farm_selection/{...}/ and
// dairy_notification/{farm_Id}/ (dairy_farms: FarmPickScreen.kt).

/** A farm's name as the lists show it: its app name, else its nickname, else its id. */
internal fun farmLabel(farm: app.dornera.ui.IndividualRelationshipRecord): String =
    farm.appFarmName ?: farm.nickname ?: farm.farmId ?: ""

/**
 * Pick the farm whose LIC/MINDA import ([type] "LIC") or notifications ([type] "NOTIFICATION")
 * to set up; "NOTIFICATION" is tested first, and any other type leads nowhere.
 * The farm's id goes into the route in braces, as DispatchLambda kind 23 writes it
 * (the placeholder's name is replaced: "dairy_lic/{F1}").
 */
@Composable
fun farmSelectionScreen(navController: NavHostController, viewModel: MainViewModel, type: String?) {
    LaunchedEffect(Unit) { if (viewModel.farmAccounts.value.isEmpty()) viewModel.loadFarms() }
    Column {
        Text("Select Farm")
        viewModel.farmAccounts.value.forEach { farm ->
            Button(onClick = {
                val farmId = farm.farmId ?: ""
                if (type != null && type.contains("NOTIFICATION")) {
                    navController.navigate("dairy_notification/{farm_Id}/".replace("farm_Id", farmId))
                } else if (type != null && type.contains("LIC")) {
                    navController.navigate("dairy_lic/{farm_Id}".replace("farm_Id", farmId))
                }
            }) { Text(farmLabel(farm)) }
        }
        Button(onClick = { navController.popBackStack() }) { Text("Back") }
    }
}

/**
 * Choose which farms the app shows (route dairy_visiblefarms): the farms and their user settings
 * are loaded when the screen opens and the list is rebuilt from them (FarmVisibilityCoroutine);
 * each farm has a switch (shown: Is_Visible 0, hidden: 1, as the farm lists read it), and Save
 * puts the first farm in use (ResetSelectionCoroutine: the farm in use may be hidden), writes the
 * farms and their users' settings, sends the settings to the org, reads the farms again
 * (refreshFarmSettingsEntries) and goes back.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun visibleFarmsScreen(navController: NavHostController, viewModel: DiaryViewModel) {
    val scope = rememberCoroutineScope()
    val changes = remember { mutableStateOf(0) }
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        viewModel.loadFarms().join()
        (FarmVisibilityCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        loaded.value = true
    }
    Column {
        Text("Visible Farms")
        changes.value
        // the list is shown once it is rebuilt for this visit
        if (loaded.value) (viewModel.visibleFarms.value as List<VisibleFarms>).forEach { entry ->
            Row {
                Text(farmLabel(entry.farms))
                Switch(checked = entry.visible == 0, onCheckedChange = {
                    entry.visible = if (it) 0 else 1
                    changes.value += 1
                })
            }
        }
        Button(onClick = {
            scope.launch {
                ResetSelectionCoroutine(viewModel as MainViewModel, null, null).invoke(this, null)
                refreshFarmSettingsEntries(viewModel)
                navController.popBackStack()
            }
        }) { Text("Save") }
    }
}

/**
 * The notification settings of a farm (route dairy_notification/{farm_Id}/): give-dose reminders,
 * overdue animals to return to the vat and the monthly hygiene check. Each time the screen resumes
 * the farm's user settings fill the switches (LifecycleObserverEffect, NotificationComposableObserver,
 * ElrinexSettingsFilter). Turning one on while the app's notifications are off says so
 * (NotificationToggleHandler); Save writes the three flags as the farm's user settings and goes
 * back (SaveSettingsAction).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun notificationSettingsScreen(navController: NavHostController, viewModel: MainViewModel, routeFarmId: String?) {
    // The farm selection puts the farm's id in the route in braces ("{F1}"), as the MINDA import reads it.
    val farmId = routeFarmId?.removeSurrounding("{", "}")
    val context = LocalContext.current
    val hygieneCheck = remember { mutableStateOf(false) } as k0.a1_2<Boolean>
    val giveDose = remember { mutableStateOf(false) } as k0.a1_2<Boolean>
    val overdueAnimals = remember { mutableStateOf(false) } as k0.a1_2<Boolean>
    val denied = remember { mutableStateOf(false) } as k0.a1_2<Boolean>
    val settings = remember { mutableStateOf<app.settings.UserSettings?>(null) } as k0.a1_2<app.settings.UserSettings?>
    val lifecycle = LocalLifecycleOwner.current.lifecycle as androidx.lifecycle.p_2
    DisposableEffect(
        lifecycle,
        effect = LifecycleObserverEffect(lifecycle, viewModel, farmId ?: "", hygieneCheck, giveDose, overdueAnimals, settings)
            as DisposableEffectScope.() -> DisposableEffectResult,
    )
    Column {
        Text("Notifications")
        Row { Text("Give Dose"); Switch(giveDose.value, NotificationToggleHandler(giveDose, context, denied, 0)) }
        Row { Text("Overdue Animals to Return"); Switch(overdueAnimals.value, NotificationToggleHandler(overdueAnimals, context, denied, 1)) }
        Row { Text("Monthly Hygiene Check"); Switch(hygieneCheck.value, NotificationToggleHandler(hygieneCheck, context, denied, 2)) }
        if (denied.value) {
            Text("Notifications are turned off for this app in the device settings.")
        }
        Button(onClick = SaveSettingsAction(hygieneCheck, viewModel, giveDose, overdueAnimals, settings, farmId, navController as i4.z_2)) { Text("Save") }
    }
}
