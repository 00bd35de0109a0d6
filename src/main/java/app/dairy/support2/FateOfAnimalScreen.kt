/*
 * Shows a form for recording an animal's outcome and saves it through the view model. The outcome,
 * age label, description and date start from osamViewModel's outcome, animalAge,
 * outcomeDescription and outcomeDate, and are then held in remembered local state while the user
 * edits. Each composition works out from that state whether the age selector is enabled, whether
 * the date is today and whether Save is enabled. Save passes the local values to saveOutcome and
 * then pops the back stack. Cancel only pops the back stack, so unsaved edits are dropped.
 */
@file:JvmName("DairyUiHelpers")
@file:JvmMultifileClass

package app.dairy.support2

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fonterra.dairydiary.beta1.R
import e0.x0_2
import g0.d9_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.c0_2
import diagnostics.flow.OsamViewModel

@Composable
fun FateOfAnimalScreen(navController: NavHostController, osamViewModel: OsamViewModel){
    val lifeCycleOwner = LocalLifecycleOwner.current
    // The outcome picker works with positions in this list, so its order decides which label an
    // index maps to.
    val items = listOf("Recovered", "Dried Off", "Sold", "Pet Food", "Culled", "Collected Dead", "Buried on Farm", "Other")
    // remember has no key, so the model's outcome is read only on the first composition. Later
    // changes to the view model do not reach this state while the screen stays composed.
    val itemSelected = remember { mutableStateOf(osamViewModel.outcome.value) }
    val showAgeSelector = remember { mutableStateOf(false) }
    val ageGroupItems = listOf("Calf", "Rising 1 Year", "Rising 2 Year", "Milker")
    // Labels that toAgeGroupLabel does not know become "", which leaves no age selected.
    val ageGroup = remember { mutableStateOf(toAgeGroupLabel(osamViewModel.animalAge.value)) }
    val otherTextEntered = remember { mutableStateOf(TextFieldValue(osamViewModel.outcomeDescription.value)) }
    DisposableEffect(lifeCycleOwner) {
        onDispose { }
    }
    // A new Calendar is built on every composition. The remembered year, month, day and date text
    // below keep only what it held on the first composition.
    val calendar = Calendar.getInstance()
    // An empty date keeps the calendar at now.
    if (osamViewModel.outcomeDate.value.isNotEmpty()) {
        val isoDate = osamViewModel.outcomeDate.value
        val dateMillis: Long = try {
            // SimpleDateFormat uses the default locale and time zone here and is lenient. An
            // in-range value parses to local midnight of that day, and an out-of-range field rolls
            // over instead of failing.
            SimpleDateFormat("yyyy-MM-dd").parse(isoDate)?.time ?: -1L
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
        // An unparseable date leaves -1, which keeps the calendar at now.
        if (dateMillis != -1L) calendar.timeInMillis = dateMillis
    }

    // The starting text comes from m5.f_2.m. Only dates picked in the dialog are built by the
    // callback below.
    val selectedDate = remember { mutableStateOf(m5.f_2.m(calendar)) }
    val mYear = remember { mutableStateOf(calendar.get(Calendar.YEAR)) }
    val mMonth = remember { mutableStateOf(calendar.get(Calendar.MONTH)) }
    val mDay = remember { mutableStateOf(calendar.get(Calendar.DAY_OF_MONTH)) }
    // The dialog is rebuilt on each composition from mYear, mMonth and mDay, so reopening it
    // starts on the last picked date.
    val datePickerDialog = DatePickerDialog(
        LocalContext.current,
        R.style.Dialogs,
        { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            mYear.value = year
            mMonth.value = month
            mDay.value = dayOfMonth
            // month is zero-based, so one is added, and day and month are padded to two digits.
            // For example, day 5 with month index 2 gives 05/03/ followed by the year.
            selectedDate.value =
                (if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()) + "/" +
                    (if (month + 1 < 10) "0" + (month + 1) else (month + 1).toString()) + "/" + year
        },
        mYear.value,
        mMonth.value,
        mDay.value
    )
    val onDateClick = { datePickerDialog.show() }
    Column(
        modifier = Modifier
            .background(colorResource(R.color.white_background))
            .padding(16.dp)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, end = 12.dp, bottom = 24.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Nothing is written to the view model here, so edits kept only in local state are
                // lost.
                Text(
                    text = "Cancel",
                    modifier = Modifier
                        .clickable { navController.popBackStack() }
                        .semantics { },
                    color = colorResource(R.color.blue_primary),
                    style = d9_2.a.current.i
                )
            }
            Text(
                text = "Fate of Animal",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 6.dp)
                    .semantics { },
                color = colorResource(R.color.heading),
                fontWeight = z1.o_2.n,
                textAlign = TextAlign.Start,
                style = d9_2.a.current.e
            )
        }
        // indexOf gives -1 when the current outcome is not one of the listed labels. The callback
        // maps the chosen index back to its label.
        i1.c_2.e(
            Modifier
                .padding(bottom = 16.dp)
                .background(colorResource(R.color.white)),
            "OUTCOME",
            items,
            items.indexOf(itemSelected.value),
            36,
            { index -> itemSelected.value = items[index] }
        )
        // This is recomputed on every composition. Age is selectable only for Pet Food, Culled,
        // Collected Dead, Buried on Farm and Other.
        showAgeSelector.value = itemSelected.value == "Pet Food" || itemSelected.value == "Culled" ||
            itemSelected.value == "Collected Dead" || itemSelected.value == "Buried on Farm" ||
            itemSelected.value == "Other"
        // The FocusRequester is remembered inside this branch. It is discarded when another
        // outcome is chosen and created again when Other returns.
        if (itemSelected.value == "Other") {
            val focusRequester = remember { FocusRequester() }
            // This runs each time the Other branch enters composition, so focus moves to the
            // description whenever Other is chosen.
            LaunchedEffect(true) {
                focusRequester.requestFocus()
            }
            k_2.e(
                Modifier
                    .padding(bottom = 15.dp)
                    .focusRequester(focusRequester),
                "OUTCOME DESCRIPTION",
                null, 25, false, false,
                otherTextEntered,
                x0_2.a(1, 7, 3),
                0, false, null, null, 0, 0, 0
            )
        } else {
            // Choosing any outcome but Other clears the description, so it is never saved for
            // those outcomes.
            otherTextEntered.value = TextFieldValue("")
        }
        // The text is expected as dd/MM/yyyy, the form the picker callback writes.
        val inputDateStr = selectedDate.value
        var isToday = false
        try {
            val zone = gs.r_2.p(TimeZone.getDefault().id)
            // The picked dd/MM/yyyy date is compared with today in the default zone. A parse
            // failure leaves isToday false without error.
            isToday = gs.g_2.H(inputDateStr, `is`.b_2.c("dd/MM/yyyy")) == gs.g_2.D(zone)
        } catch (e: Exception) {
        }
        // The Today suffix is only for display. Save reads selectedDate.value, which never
        // contains it.
        k_2.f(
            Modifier.padding(bottom = 8.dp),
            "OUTCOME DATE",
            if (isToday) selectedDate.value + "  (Today)" else selectedDate.value,
            "DD/MM/YYYY",
            onDateClick
        )
        // showAgeSelector.value is passed to i1.c_2.f with the current index and the labels. A
        // label that is not listed gives index -1.
        i1.c_2.f(
            Modifier
                .padding(top = 6.dp, bottom = 12.dp)
                .background(colorResource(R.color.white)),
            "AGE OF ANIMAL",
            ageGroupItems,
            ageGroupItems.indexOf(ageGroup.value),
            36,
            showAgeSelector.value,
            { index -> ageGroup.value = ageGroupItems[index] }
        )
        // Other needs a description and an age. Every outcome except Dried Off, Sold and Recovered
        // needs an age. Those three need only a non-blank outcome.
        val isSaveEnabled = if (itemSelected.value == "Other") {
            // For example, Other with description text but an empty age gives false, and Save
            // stays disabled.
            otherTextEntered.value.text.isNotEmpty() && !ageGroup.value.isBlank()
        } else if (itemSelected.value != "Dried Off" && itemSelected.value != "Sold" && itemSelected.value != "Recovered") {
            !ageGroup.value.isBlank()
        } else {
            // itemSelected here is one of Dried Off, Sold or Recovered. These are fixed non-blank
            // labels, so this branch yields true.
            !itemSelected.value.isBlank()
        }
        c0_2.m(
            Modifier.padding(top = 40.dp),
            "Save",
            {
                // ageGroup keeps its last value even while the selector is disabled and is saved
                // either way. toAgeStageKey turns the label back into the stored key.
                osamViewModel.saveOutcome(
                    itemSelected.value,
                    selectedDate.value,
                    toAgeStageKey(ageGroup.value),
                    otherTextEntered.value.text
                )
                // This runs after saveOutcome returns, so the save call is made before the screen
                // leaves.
                navController.popBackStack()
            },
            isSaveEnabled
        )
    }
}
