@file:JvmMultifileClass
@file:JvmName("DairyUtils")

package app.dairy.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.dialogs.DeleteTreatmentDialog
import app.dornera.ui.DorneRaViewModel
import app.widget.ContextWidget
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.dornera.presentation.PopulateTreatmentForm
import com.application.dairy.diary.dornera.presentation.TreatmentClickAction
import com.application.dairy.diary.dornera.presentation.TreatmentBackAction
import com.application.dairy.diary.dornera.presentation.DatePickerListener
import com.application.dairy.diary.dornera.presentation.TreatmentFormContent
import com.application.dairy.diary.dornera.presentation.NavigationAction
import com.application.dairy.diary.dornera.presentation.DisposableObserverEffect
import com.application.dairy.diary.dornera.presentation.initTreatmentDate
import com.application.dairy.diary.dornera.presentation.onFrequencyChanged
import com.fonterra.dairydiary.beta1.R
import java.util.Calendar
import java.util.Date

// The DorneRa add-treatment screen (treatment's route screen), moved text kept from DairyUtils.kt.

@Composable
fun AddTreatmentScreen(navController: i4.z_2, dorneRaViewModel: DorneRaViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val treatmentId = dorneRaViewModel.treatmentId
    val localTreatmentId = dorneRaViewModel.localTreatmentId
    // Both ids empty means a new treatment; the effect code and the header below differ between
    // add and edit.
    if (treatmentId.value.isEmpty() && localTreatmentId.value.isEmpty()) {
        DisposableEffect(lifecycleOwner, DisposableObserverEffect(lifecycleOwner, 5))
    } else {
        DisposableEffect(lifecycleOwner, DisposableObserverEffect(lifecycleOwner, 4))
    }
    val showDeleteDialog = remember { mutableStateOf(false) }
    if (showDeleteDialog.value) {
        // The dialog reads the first treatment, so treatments must be non-empty whenever it is
        // shown.
        val animalId = dorneRaViewModel.cows.value[0].animalId.value.text
        DeleteTreatmentDialog(animalId, { showDeleteDialog.value = false },
                TreatmentClickAction(10, navController as ContextWidget, dorneRaViewModel))
    }
    val context = LocalContext.current
    val frequency = remember { mutableStateOf(dorneRaViewModel.milkingFrequency.value as String) }
    val frequencyIndex = remember { mutableStateOf(-1) }
    val frequencies = listOf("Twice a Day", "Once a Day", "3 in 2 Days")
    val isStandalone = if (context is DorneRaActivity) context.hasStartDestination else false
    val amPmOptions = remember { listOf("AM", "PM") }
    val timeOfDayOptions = remember { listOf("Morning", "Midday", "Evening") }
    val calendar = Calendar.getInstance()
    val year = remember { mutableStateOf(calendar.get(Calendar.YEAR)) }
    val month = remember { mutableStateOf(calendar.get(Calendar.MONTH)) }
    val day = remember { mutableStateOf(calendar.get(Calendar.DAY_OF_MONTH)) }
    val selectedTime = remember { dorneRaViewModel.selectedTime }
    calendar.time = Date()
    LaunchedEffect(Unit) {
        initTreatmentDate(dorneRaViewModel, year, month, day, frequency)
    }
    LaunchedEffect(frequency.value) {
        onFrequencyChanged(frequencyIndex, frequencies, frequency, dorneRaViewModel)
    }
    // A negative value marks the hour as not yet set, so it is taken from the clock only once.
    if (dorneRaViewModel.selectedHour < 0) {
        dorneRaViewModel.selectedHour = calendar.get(Calendar.HOUR_OF_DAY)
    }
    val startDateText = dorneRaViewModel.timeText as MutableState<String>
    if (startDateText.value.isBlank()) {
        // Calendar months are zero-based, hence the + 1. Single digits are zero-padded, so day 5
        // shows as "05".
        startDateText.value = (if (day.value < 10) "0" + day.value else day.value.toString()) + "/" +
                (if (month.value + 1 < 10) "0" + (month.value + 1) else (month.value + 1).toString()) + "/" +
                year.value + " (Today)"
    }
    val datePickerDialog = android.app.DatePickerDialog(context, R.style.Dialogs,
            DatePickerListener(year, month, day, dorneRaViewModel, 0), year.value, month.value, day.value)
    val amPmIndex = dorneRaViewModel.amPmIndex
    if (amPmIndex.value == -1) {
        // Before noon selects index 0 ("AM"). The -1 check keeps a value already chosen.
        amPmIndex.value = if (dorneRaViewModel.selectedHour < 12) 0 else 1
    }
    val timeOfDayIndex = dorneRaViewModel.timeOfDayIndex
    if (timeOfDayIndex.value == -1) {
        val hour = dorneRaViewModel.selectedHour
        // Hours before 10 map to Morning, before 16 to Midday, otherwise Evening. Hour 14 gives
        // Midday.
        timeOfDayIndex.value = if (hour < 10) 0 else if (hour < 16) 1 else 2
    }
    val treatmentAction = TreatmentClickAction(11, navController as ContextWidget, dorneRaViewModel)
    val showDatePicker = PopulateTreatmentForm(datePickerDialog, 1)
    val backAction = TreatmentBackAction(navController)
    val navigateAction = NavigationAction(navController, 10)
    Column(modifier = Modifier.background(colorResource(R.color.white_background), RectangleShape)) {
        val fieldPadding = Modifier.padding(top = 12.dp, bottom = 12.dp)
        if (treatmentId.value.isEmpty() && localTreatmentId.value.isEmpty()) {
            kotlinx.coroutines.c0_2.d(Modifier.padding(horizontal = 0.dp), true, "Previous", "Add Treatment", "Cancel",
                    navController, false, isStandalone, "Add Treatment")
        } else {
            kotlinx.coroutines.c0_2.e(Modifier.padding(horizontal = 0.dp), true, "Previous", "Edit Treatment", "Cancel",
                    navController, true, false, "EditTreatment")
        }
        LazyColumn(
                modifier = Modifier.padding(vertical = 12.dp),
                content = TreatmentFormContent(dorneRaViewModel, treatmentAction, navController, fieldPadding,
                        navigateAction, frequencyIndex, frequencies, showDatePicker, timeOfDayOptions, amPmOptions,
                        selectedTime, backAction, showDeleteDialog)
        )
    }
}
