/*
 * Shows and saves a farm's MINDA import settings: an event-import switch, an all-records switch,
 * and a start date that is editable only when events are imported but not all records. Settings
 * are requested once with loadMindaSettings. Each change of viewModel.mindaSettings is copied into
 * the local states by applyMindaSettings, and Save sends those local states back through
 * saveMindaSettings. Three dialogs share the screen (no internet, missing permission and import
 * status). Confirming the first, dismissing the second and confirming the third each pop the back
 * stack. Connectivity and permission are checked during composition, so their dialog flags are set
 * again on every recomposition while the condition holds.
 */
package app.dairy.support2

import android.app.DatePickerDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import com.fonterra.dairydiary.beta1.R
import dialogs.ImportStatusDialog
import dialogs.NoInternetDialog
import g0.d9_2
import java.util.Calendar
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.c0_2
import app.sync4.MainViewModel
import utils.PermissionRequiredDialog
import utils.hasRequiredPermission

// The LIC/MINDA import settings of a farm (route dairy_lic/{farm_Id}), moved out of DairyUiHelpers.kt.

@Composable
fun MindaImportScreen(
    navController: NavHostController,
    viewModel: MainViewModel,
    customerId: String?
) {
    // This context is used for the permission checks and the permission dialog.
    val context = LocalContext.current
    // These two flags use the delegate syntax, so the dialog callbacks can clear them by plain
    // assignment.
    var showNoInternetDialog by remember { mutableStateOf(false) }
    var showImportStatusDialog by remember { mutableStateOf(false) }
    // This flag controls whether tapping the date opens the picker. It is kept in step with the
    // switches by the effect and both switch handlers.
    val isDatePickerEnabled = remember { mutableStateOf(false) }
    // The connectivity service comes from the application context, not the composition's context.
    val connectivityManager =
        MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetwork is null, capabilities stays null and isConnected is
    // false.
    val network = connectivityManager.activeNetwork
    val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
    // Only the transport type is checked, and this is read on each composition rather than
    // observed. Bluetooth and ethernet count as connected.
    val isConnected = capabilities != null && (
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        )
    // While disconnected this is set on every composition. Confirming the dialog pops the screen.
    if (!isConnected) {
        showNoInternetDialog = true
    }
    if (showNoInternetDialog) {
        // This dialog has only a confirm path, which clears the flag and leaves the screen.
        NoInternetDialog(
            onConfirm = {
                showNoInternetDialog = false
                navController.popBackStack()
            }
        )
    }
    if (showImportStatusDialog) {
        // Dismissing only hides this dialog and keeps the screen open. Confirming hides it and
        // pops back.
        ImportStatusDialog(
            onDismissRequest = { showImportStatusDialog = false },
            onConfirm = {
                showImportStatusDialog = false
                navController.popBackStack()
            }
        )
    }
    // A new Calendar is made on each composition, but it is only read by the remember initialisers
    // below. Today's date is therefore the default only on the first composition.
    val calendar: Calendar = Calendar.getInstance()
    // These hold the picker's raw values, with a 0-based month, so the dialog can be rebuilt on
    // the last chosen date.
    val year = remember { mutableStateOf(calendar.get(Calendar.YEAR)) }
    val month = remember { mutableStateOf(calendar.get(Calendar.MONTH)) }
    val day = remember { mutableStateOf(calendar.get(Calendar.DAY_OF_MONTH)) }
    val selectedDate = remember {
        // Calendar months are 0-based, so 1 is added, and day and month are zero-padded. For
        // example, day 5 and month 2 give "05/03/" followed by the year.
        mutableStateOf(
            (if (day.value < 10) "0" + day.value else day.value.toString()) + "/" +
                (if (month.value + 1 < 10) "0" + (month.value + 1) else (month.value + 1).toString()) + "/" +
                year.value
        )
    }
    // The dialog is rebuilt each composition from the remembered year, month and day, so it opens
    // on the last picked date.
    val datePickerDialog = DatePickerDialog(
        LocalContext.current,
        R.style.Dialogs,
        { _: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
            year.value = selectedYear
            // The raw 0-based month is stored, and only the display string adds 1. For example,
            // selectedMonth 8 gives "09", while 9 gives "10" without padding.
            month.value = selectedMonth
            day.value = selectedDay
            selectedDate.value =
                (if (selectedDay < 10) "0$selectedDay" else selectedDay.toString()) + "/" +
                    (if (selectedMonth + 1 < 10) "0" + (selectedMonth + 1) else (selectedMonth + 1).toString()) + "/" +
                    selectedYear
        },
        year.value,
        month.value,
        day.value
    )
    // isDatePickerEnabled starts false and is set from the loaded settings and in the two switch
    // handlers.
    val onDateClick = {
        if (isDatePickerEnabled.value) {
            // When the picker is not enabled, a tap does nothing.
            datePickerDialog.show()
        }
    }
    var showPermissionDialog by remember { mutableStateOf(false) }
    // The customer id arrives wrapped in one character on each side
    val accessToken = customerId?.substring(1, customerId.length - 1)
    if (showPermissionDialog) {
        // Dismissing the permission dialog clears the flag and leaves the screen, not just the
        // dialog.
        PermissionRequiredDialog(
            onDismissRequest = {
                showPermissionDialog = false
                navController.popBackStack()
            },
            context = context
        )
    }
    // The defaults are events off and all records on until applyMindaSettings overwrites them.
    val importEvents = remember { mutableStateOf(false) }
    val importAllRecords = remember { mutableStateOf(true) }
    // Keying on Unit runs the load once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadMindaSettings(accessToken)
    }
    // The link value is typed Any?. It is filled by applyMindaSettings and passed unchanged to
    // saveMindaSettings.
    val mindaLink = remember { mutableStateOf<Any?>(null) }
    // This re-runs whenever mindaSettings changes, copying the loaded values into the local switch
    // and date states.
    LaunchedEffect(viewModel.mindaSettings.value) {
        viewModel.applyMindaSettings(accessToken, mindaLink, importEvents, importAllRecords, selectedDate)
        // This uses the same rule as the switch handlers. For example, events on and all records
        // off enable the picker, and any other pair disables it.
        isDatePickerEnabled.value = importEvents.value && !importAllRecords.value
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white_background))
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The back icon and the "Farm Selection" text both pop the back stack.
                Icon(
                    painter = painterResource(id = R.drawable.chevron_left),
                    contentDescription = "Back icon",
                    modifier = Modifier
                        .padding(start = 12.dp, top = 12.dp, end = 7.dp, bottom = 12.dp)
                        .height(22.dp)
                        .width(15.dp)
                        .clickable { navController.popBackStack() },
                    tint = colorResource(R.color.grey_dark_text)
                )
                Text(
                    text = "Farm Selection",
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 12.dp)
                        .clickable { navController.popBackStack() }
                        .semantics { },
                    color = colorResource(R.color.heading),
                    textAlign = TextAlign.Center,
                    style = d9_2.a.current.i
                )
            }
            Text(
                text = "LIC Import Settings",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = colorResource(R.color.grey_dark_text),
                fontWeight = z1.o_2.n,
                style = d9_2.a.current.e
            )
            Text(
                text = "Individual animal health events recorded in MINDA can be imported into the Dairy Diary app.\n\nTo set this up, simply link this farm to a herd on the MINDA website.",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 10.dp),
                color = colorResource(R.color.black),
                fontWeight = z1.o_2(400),
                style = d9_2.a.current.i
            )
            Divider(
                modifier = Modifier.padding(start = 16.dp, top = 15.dp),
                color = colorResource(R.color.medium_gray),
                thickness = 0.5.dp
            )
            // This row holds the event-import switch. Its label takes 70% of the width, and
            // SpaceBetween pushes the switch to the right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "Import Events From MINDA",
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .padding(top = 12.dp),
                    color = colorResource(R.color.grey_dark_text),
                    style = d9_2.a.current.i
                )
                // Turning events on while all records is still on leaves the picker disabled.
                // Turning events off always disables it.
                Switch(
                    checked = importEvents.value,
                    onCheckedChange = { checked ->
                        importEvents.value = checked
                        isDatePickerEnabled.value = checked && !importAllRecords.value
                    },
                    modifier = Modifier.semantics { },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(R.color.blue_primary),
                        checkedTrackColor = colorResource(R.color.blue_primary),
                        uncheckedTrackColor = colorResource(R.color.black_diary)
                    )
                )
                if (importEvents.value) {
                    // This is evaluated on each composition, so the dialog keeps reappearing while
                    // the permission is missing and the switch is on. Dismissing it pops the
                    // screen.
                    if (!hasRequiredPermission(context)) {
                        // The flag is set here, during composition, not in the switch handler.
                        showPermissionDialog = true
                    }
                } else {
                    // Turning event import off forces "all records" back on, set during
                    // composition.
                    importAllRecords.value = true
                }
            }
            Divider(
                modifier = Modifier.padding(start = 16.dp, top = 2.dp, bottom = 2.dp),
                color = colorResource(R.color.medium_gray),
                thickness = 0.5.dp
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "All Available Records",
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .padding(top = 12.dp),
                    color = colorResource(R.color.grey_dark_text),
                    style = d9_2.a.current.i
                )
                // This switch is enabled only while event import is on. Turning it off enables the
                // picker. Turning it on also checks the permission at once.
                Switch(
                    checked = importAllRecords.value,
                    onCheckedChange = { checked ->
                        importAllRecords.value = checked
                        isDatePickerEnabled.value = !checked
                        if (checked && !hasRequiredPermission(context)) {
                            showPermissionDialog = true
                        }
                    },
                    modifier = Modifier.semantics { },
                    enabled = importEvents.value,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(R.color.blue_primary),
                        checkedTrackColor = colorResource(R.color.blue_primary),
                        uncheckedTrackColor = colorResource(R.color.black_diary)
                    )
                )
                // This repeats the permission check on each composition while both switches are
                // on.
                if (importEvents.value && importAllRecords.value && !hasRequiredPermission(context)) {
                    showPermissionDialog = true
                }
            }
            Divider(
                modifier = Modifier.padding(start = 16.dp, bottom = 15.dp),
                color = colorResource(R.color.medium_gray),
                thickness = 0.5.dp
            )
            // Reduces to importEvents on and importAllRecords off; only then is the start-date
            // field shown.
            if ((importEvents.value || importEvents.value && !importAllRecords.value) &&
                (!importAllRecords.value || !importEvents.value)
            ) {
                Column(modifier = Modifier.padding(start = 12.dp)) {
                    // The call receives the uppercase label, the current selectedDate string, a
                    // DD/MM/YYYY hint and onDateClick, which opens the picker only when it is
                    // enabled.
                    k_2.f(
                        Modifier.padding(end = 12.dp, bottom = 5.dp),
                        "import from this date onwards".uppercase(),
                        selectedDate.value,
                        "DD/MM/YYYY",
                        onDateClick
                    )
                }
            }
            // Reduces to importEvents off; the description text goes through a1.s_2.b only while
            // event import is switched off.
            val descriptionColor = if (!importEvents.value && (!importEvents.value || importAllRecords.value)) {
                a1.s_2.b(colorResource(R.color.black), bm.h_2.i())
            } else {
                colorResource(R.color.black)
            }
            // The description's colour comes from descriptionColor, so it depends on the
            // event-import switch.
            Text(
                text = "This will import all health events for the last two seasons (or up until the date specified) for the linked participant code in MINDA to this farm.\n\nRecords will typically update around 30 minutes after a change in MINDA.\n\nChanges will take effect for all users on the farm.",
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 10.dp),
                color = descriptionColor,
                fontWeight = z1.o_2(400),
                style = d9_2.a.current.i
            )
            // The last argument is always true here, whatever the switch states. Save sends the
            // current local values even if no settings have loaded yet.
            c0_2.m(
                Modifier.padding(start = 16.dp, top = 32.dp, end = 12.dp, bottom = 20.dp),
                "Save",
                {
                    // Settings are saved before the status dialog shows. Confirming that dialog
                    // pops the screen.
                    viewModel.saveMindaSettings(
                        accessToken,
                        mindaLink.value,
                        importEvents.value,
                        importAllRecords.value,
                        selectedDate.value
                    )
                    showImportStatusDialog = true
                },
                true
            )
        }
    }
}

