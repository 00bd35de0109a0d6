package app.treatment.ui

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.fonterra.dairydiary.beta1.R
import dateutils.formatDate
import model.ActionType
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import app.sync4.MainViewModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.TimeZone

@Composable
fun FateOfAnimalScreen(navController: NavController, osamViewModel: MainViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val outcomeOptions = listOf("Recovered", "Dried Off", "Sold", "Pet Food", "Culled", "Collected Dead", "Buried on Farm", "Other")
    val outcome = remember { mutableStateOf("") }
    val isOtherSelected = remember { mutableStateOf(false) }
    val ageOfAnimalOptions = listOf("Calf", "Rising 1 Year", "Rising 2 Year", "Milker")
    val ageOfAnimal = remember { mutableStateOf("")}
    val otherFate = remember { mutableStateOf(TextFieldValue("")) }

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, _ -> }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    //defining date
    val calendar = Calendar.getInstance()
    val think1 = remember { mutableStateOf(formatDate(calendar)) }
    val mYear = remember { mutableStateOf(calendar.get(Calendar.YEAR)) }
    val mMonth = remember { mutableStateOf(calendar.get(Calendar.MONTH)) }
    val mDay = remember { mutableStateOf(calendar.get(Calendar.DAY_OF_MONTH)) }
    val mContext = LocalContext.current
    // Rebuilt on each recomposition, seeded from the saved year, month and day so the picker
    // reopens on the last chosen date.
    val mDatePickerDialog = DatePickerDialog(
        mContext,
        R.style.Dialogs,
        { _: DatePicker, year: Int, month: Int, day: Int ->
            mYear.value = year
            mMonth.value = month
            mDay.value = day
            // DatePicker months run 0 to 11, hence month + 1; day 5 of month 0 becomes "05/01/"
            // followed by the year, matching the dd/MM/yyyy pattern parsed in getFormattedDate.
            think1.value = String.format("%02d/%02d/%d", day, month + 1, year)
        }, mYear.value, mMonth.value, mDay.value
    )


    // Adds a "(Today)" marker for display only; Save stores think1 without it.
    fun getFormattedDate(): String {
        // When debugging equality in UI, make sure today is the same day you set in the emulator/device
        val inputDateStr = think1.value
        var isToday = false
        try {
            // Compares against today in the device's default zone, the same zone the picker works
            // in.
            val zoneId = ZoneId.of(TimeZone.getDefault().id)
            // Any text that fails to parse as dd/MM/yyyy leaves isToday false, so it is shown
            // unchanged.
            isToday = LocalDate.parse(inputDateStr, DateTimeFormatter.ofPattern("dd/MM/yyyy")) == LocalDate.now(zoneId)
        } catch (e: Exception) {
        }
        return if (isToday) {
            think1.value + "  (Today)"
        } else {
            think1.value
        }
    }

    val showDatePicker: () -> Unit = {
        mDatePickerDialog.show()
    }


    Column(
        modifier = Modifier
            .background(colorResource(R.color.white_background), RectangleShape)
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
                    .padding(vertical = 4.dp)
            ) {
                Text(
                    text = "Cancel",
                    modifier = Modifier
                        .clickableSimple {
                            navController.popBackStack()
                        }
                        .semantics { role = Role.Button },
                    color = colorResource(R.color.blue_primary),
                    style = MaterialTheme.typography.body1
                )
            }
            Text(
                text = "Fate of Animal",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 6.dp)
                    .semantics { heading() },
                color = colorResource(R.color.heading),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5
            )
        }

        CustomDropdown(
            selectedIndex = outcomeOptions.indexOf(outcome.value),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .background(colorResource(R.color.white)),
            label = "OUTCOME",
            options = outcomeOptions,
            onItemSelected = { index ->
                outcome.value = outcomeOptions[index]
            }
        )

        // Age of animal applies only to outcomes where the animal leaves the herd
        isOtherSelected.value = outcome.value == "Pet Food" || outcome.value == "Culled" || outcome.value == "Collected Dead" || outcome.value == "Buried on Farm" || outcome.value == "Other"

        // **Conditional UI Section**
        if (outcome.value == "Other") {

            val focusRequester = remember { FocusRequester() }

            // Runs once each time the "Other" branch enters composition, moving focus to the
            // description field.
            LaunchedEffect(true) {
                focusRequester.requestFocus()
            }

            InputTextField(
                modifier = Modifier
                    .padding(bottom = 15.dp)
                    .focusRequester(focusRequester),
                placeholder = "OUTCOME DESCRIPTION",
                maxLength = 25,
                readOnly = false,
                textState = otherFate,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                iconRes = 0
            )


        } else {
            // Clears any description typed under "Other" so a stale one is never saved with
            // another outcome.
            otherFate.value = TextFieldValue("")

        }

        DateSelectorField(
            Modifier.padding(bottom = 8.dp),
            "OUTCOME DATE",
            getFormattedDate(),
            "DD/MM/YYYY",
            showDatePicker
        )

        CustomDropdown(
            selectedIndex = ageOfAnimalOptions.indexOf(ageOfAnimal.value),
            modifier = Modifier
                .padding(top = 6.dp, bottom = 12.dp)
                .background(colorResource(R.color.white)),
            label = "AGE OF ANIMAL",
            options = ageOfAnimalOptions,
            onItemSelected = { index ->
                ageOfAnimal.value = ageOfAnimalOptions[index]
            },
            isDropdownExpanded = isOtherSelected.value
        )

        // "Other" needs both a description and an age; "Dried Off", "Sold" and "Recovered" need
        // only the outcome; every other value needs an age. An empty outcome lands in the middle
        // branch, so an age must be chosen.
        val isButtonEnabled =
            if (outcome.value == "Other") {
                otherFate.value.text.isNotEmpty() && !ageOfAnimal.value.isBlank()
            } else if (outcome.value != "Dried Off" && outcome.value != "Sold" && outcome.value != "Recovered") {
                !ageOfAnimal.value.isBlank()
            } else {
                !outcome.value.isBlank()
            }


        PrimaryButton(
            modifier = Modifier.padding(top = 40.dp),
            title = "Save",
            onClick = {
                osamViewModel.insertTreatmentOutComeDetailTempTableMainEntry(
                    outcome.value,
                    otherFate.value.text,
                    "",
                    "",
                    think1.value,
                    ageOfAnimal.value
                )


                navController.popBackStack()
            },
            enabled = isButtonEnabled
        )
    }
}


/**
 * ADD keeps the caller's flag, MODIFY always yields true and DELETE always yields false.
 */
fun ActionType.toFlag(flag: Boolean): Boolean {
    return when (this) {
        ActionType.ADD -> flag
        ActionType.MODIFY -> true
        ActionType.DELETE -> false
    }
}
@Composable
fun handlePressInteractions(
    interactionSource: MutableInteractionSource,
    pressedInteraction: MutableState<PressInteraction.Press?>,
    currentKeyPressInteractions: MutableMap<Key, PressInteraction.Press>) {
    // Keyed on the source, so a new source first cancels presses started on the old one.
    DisposableEffect(interactionSource) {
        onDispose {
            // Cancel any press still in progress when the source changes or leaves composition
            pressedInteraction.value?.let { press ->
                interactionSource.tryEmit(PressInteraction.Cancel(press))
                pressedInteraction.value = null
            }
            currentKeyPressInteractions.values.forEach { press ->
                interactionSource.tryEmit(PressInteraction.Cancel(press))
            }
            // Cleared after cancelling so the same key presses are not cancelled again on a later
            // dispose.
            currentKeyPressInteractions.clear()
        }
    }
}
@Throws(IOException::class)
fun writeLongBytes(buffer: ByteArrayOutputStream, value: Long, size: Int) {
    // Little-endian: lowest byte first
    val bytes = ByteArray(size) { i -> ((value shr (i * 8)) and 0xFF).toByte() }
    // Bytes go out least significant first, so value 258 (0x0102) with size 3 writes 02 01 00, and
    // size 0 writes nothing.
    buffer.write(bytes)
}
