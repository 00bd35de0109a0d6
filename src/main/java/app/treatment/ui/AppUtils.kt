/*
 * Collects the app's shared helpers. These include byte and stream routines (reading, inflating,
 * deflating, XOR-ing and little-endian encoding), PointF geometry, theme, drawable, font-file and
 * keyboard helpers, coroutine continuation helpers, and several Compose screens for treatments,
 * seasons, custom products and animal outcomes. AppUtils is an abstract type with evaluate and
 * integrate methods; createInterpolator returns its LinearCurve, ConstantCurve or NaturalCurve
 * forms, and most helpers sit on AppUtils beside process-wide mutable slots such as filters, item
 * lists and pending texts. The byte helpers build on each other: readLittleEndianLong reads
 * through readFully, writeIntValue through writeLongBytes, and xorByteArrays through xorByteRange.
 * The screens share state only through the view models passed to them and those slots.
 */
package app.treatment.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.PointF
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.ListItem
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.text.style.TextOverflow
import android.graphics.drawable.Drawable
import app.diary.forms.ExceptionFilter
import app.core3.CrashMetadata
import app.files.NamedFileSelector
import app.hub.DataStore
import app.reporting.TaskHandler
import app.di.x_2
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import x2.ResourcesCache
import app.background.EdgeEffectBehavior
import app.background.NoOverscrollBehavior
import app.background.OverscrollBehavior
import app.background.OverscrollDefaults
import app.background.OverscrollLocals
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import hq.ContextContinuation
import hq.EmptyContextContinuation
import hq.a_2
import iq.CreatableContinuation
import iq.c_2
import oq.e_2
import androidx.compose.foundation.Indication
import androidx.compose.ui.composed
import androidx.compose.ui.platform.f0_2
import androidx.compose.ui.platform.l1_2
import clickable.BasicClickableFactory
import clickable.ClickableFactory
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextField
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import app.diary.tabs.SettingsDialogText
import app.retry.MultiLambda
import app.ui.ScreenState
import com.application.dairy.diary.settings.ActionRunner
import com.application.dairy.diary.settings.NotificationLambdas
import k2.ConstantCurve
import k2.LinearCurve
import k2.NaturalCurve
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.apmdb.ApmDbHandle
import logging.InstabugLog
import shared.SharedInstance
import util.report.ErrorReporter
import y2.ContentResolvers
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import frames.FramePredicate
import sequences.SequenceSlicing
import sequences.StageSequence
// showAddCustomProductScreen's names
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.components.selectionDropdown
import app.header.HeaderMode
import app.diary.elrinex.ElrinexViewModel as LandApplicationViewModel
import app.formstate.UnitState as CustomProductState
import app.diary.elrinex.saveCustomProduct
import kotlinx.coroutines.c0_2
import app.touch.Store
import np.b_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import kotlin.math.abs
import kotlin.math.sqrt
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import kotlin.math.cos
import kotlin.math.sin
import android.util.TypedValue
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import app.sync4.DiaryViewModel
import app.parsing.RecordPair
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.key.Key
import model.ActionType
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import java.io.Closeable
import java.nio.ByteBuffer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import k0.w_2
import i4.z_2
import k0.a1_2
import k0.m1_2
import androidx.compose.ui.platform.m0_2
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.e2_2
import ui.unit.j_2
import v0.l_2
import app.widget.ContextWidget
import com.application.dairy.diary.dornera.presentation.GeneralHelpers
import com.application.dairy.diary.customproduct.ComposeContentWrapper
import com.application.dairy.diary.login.presentation.LifecycleObserverEffect
import com.application.dairy.diary.login.presentation.OnDorneRaChange
import androidx.compose.animation.AnimatedVisibility
import androidx.navigation.NavHostController as NavigationHost
import app.treatment.sync.TreatmentPlanViewModel
import com.application.dairy.diary.landapplication.presentation.PresentationCallback
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdHeader
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdLoadEffect
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdRefreshEffect
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdSearchChange
import kotlin.jvm.internal.k_2
import lists.ListContent
import app.customproduct.ui.ScrollThresholdLambda
import app.sync3.AllTreatmentModel
import com.application.dairy.diary.login.presentation.AnimalListContent
import com.application.dairy.diary.login.presentation.MapContentLambda
import com.application.dairy.diary.login.presentation.ToggleWhenEnabledContinuation
import k0.n2_2
import app.core.o0_2
import app.util2.TreatmentFormatter
import androidx.compose.runtime.mutableStateListOf
import com.application.dairy.diary.montlynumber.presentation.DisposableLifecycleEffect
import com.application.dairy.diary.montlynumber.presentation.MonthSummaryLoader
import com.application.dairy.diary.montlynumber.presentation.SharedFlagCoroutine
import com.application.dairy.diary.montlynumber.presentation.SubmitNumbersAction
import com.application.dairy.diary.montlynumber.presentation.monthlySeasonLists as DiaryScreenLambda
import com.fonterra.dairydiary.beta1.R
import app.sync4.MainViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.semantics
import java.util.Calendar
import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import dateutils.formatDate
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.TimeZone
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import com.application.dairy.diary.montlynumber.presentation.MonthSummary
import elrinex.showBadge
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.application.dairy.diary.dornera.presentation.TreatmentCheckedSemantics
import com.application.dairy.diary.dornera.presentation.TreatmentMissedSemantics
import com.application.dairy.diary.dornera.presentation.TreatmentNotCompletedSemantics
import com.application.dairy.diary.dornera.presentation.TreatmentStatusSemantics
import com.application.dairy.diary.login.presentation.TimelineTextSemantics as LabelSemanticsBlock
import com.application.dairy.diary.login.presentation.TimelineTextSemantics2 as DateInfoSemanticsBlock
import com.application.dairy.diary.dornera.presentation.AdministeredBySemantics
import com.application.dairy.diary.dornera.presentation.NotesSemantics
import com.application.dairy.diary.dornera.presentation.DoseIntervalSemantics2
import com.application.dairy.diary.dornera.presentation.DoseNotGivenSemantics
import com.application.dairy.diary.login.presentation.TimelineStatus as TimelineEntry
import icons.TreatmentCheckedIcon
import vectors.TreatmentMissedIcon

/**
 * Volatile, so a callback stored on one thread is seen by reads on any other thread without
 * locking. secondaryCallback below follows the same rule, and the two are independent slots.
 */
@Volatile
var primaryCallback: np.b_2? = null

@Volatile
var secondaryCallback: np.b_2? = null

/**
 * Top-level and separate from the companion's ADD_PRODUCT_ROUTE constant. Being lateinit, reading
 * it before anything assigns it throws UninitializedPropertyAccessException.
 */
lateinit var ADD_PRODUCT_ROUTE: String

/**
 * A separate top-level slot from the companion's currentFilter, so assigning one leaves the other
 * unchanged.
 */
var currentFilter: String? = null

    /**
     * Writes into end the point lying baseLength away from start, in the direction rotation given
     * in degrees from the positive x axis; start is only read. With Android's downward y axis,
     * positive angles turn clockwise on screen. Example: length 10, rotation 90 and start (2, 3)
     * give cos ≈ 0 and sin = 1, so end becomes about (2, 13).
     */
    fun offsetByAngle(baseLength: Float, rotation: Float, start: PointF, end: PointF) {

        //first convert angles to radians then offset
        val radians = rotation * Math.PI / 180.0
        end.x =
            (cos(radians) * baseLength).toFloat() + start.x
        end.y =
            (sin(radians) * baseLength).toFloat() + start.y

    }


/**
 * Returns exactly length bytes or fails. A single read may deliver fewer bytes than asked, so
 * reads repeat until the array is full; a length of 0 returns an empty array without reading.
 */
@Throws(IOException::class)
fun InputStream.readFully(length: Int): ByteArray {
    val bytes = ByteArray(length)
    var readBytes = 0
    while (readBytes < length) {
        // Each read asks only for the bytes still missing and stores them after those already
        // read, so earlier data is never overwritten.
        val r = read(bytes, readBytes, length - readBytes)
        // A negative count means the stream ended before length bytes arrived. error throws
        // IllegalStateException, which the IOException declaration does not cover.
        if (r < 0) {
            error("Not enough bytes to read: ${length}")
        }
        readBytes += r
    }
    return bytes
}


/**
 * Inflates zlib data read from this stream. finalBytesWritten is the number of compressed bytes
 * expected, and newOffset is the exact size of the inflated output, allocated up front. The call
 * fails with IllegalStateException unless exactly that many compressed bytes were read and the
 * inflater reached the end of the compressed data.
 */
@Throws(IOException::class)
fun FileInputStream.inflateStream(finalBytesWritten: Int, newOffset: Int): ByteArray {
    val inflater = Inflater()
    try {
        val inflated = ByteArray(newOffset)
        // Compressed input is read in chunks of up to 2048 bytes. For a stream holding exactly
        // 5000 compressed bytes, the reads return 2048, 2048 and 904, bringing totalBytesRead to
        // 5000.
        val buffer = ByteArray(2048)
        var totalBytesRead = 0
        var totalOffset = 0
        // The loop stops when the compressed data is complete, when the expected compressed count
        // has been read, or when a preset dictionary is needed. No dictionary is supplied, so in
        // that last case the finish check below fails.
        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < finalBytesWritten) {
            val bytesRead = read(buffer)
            if (bytesRead < 0) {
                error("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $finalBytesWritten bytes")
            }
            inflater.setInput(buffer, 0, bytesRead)
            // The remaining room in the output array, so inflate never writes past newOffset
            // bytes.
            val length = newOffset - totalOffset
            try {
                // inflate returns how many bytes it produced, which is 0 when it needs more input.
                // totalOffset advances by that count, so output from the next chunk continues
                // where this one stopped.
                val byteCount = inflater.inflate(inflated, totalOffset, length)
                totalOffset += byteCount
                totalBytesRead += bytesRead
            } catch (ex: DataFormatException) {
                throw IllegalStateException(ex.message)
            }
        }

        // Reading more than expected fails too, for example when a 2048-byte read pulls in bytes
        // lying beyond the compressed block.
        if (totalBytesRead != finalBytesWritten) {
            error("Didn't read enough bytes during decompression. expected=$finalBytesWritten actual=$totalBytesRead")
        }
        if (!inflater.finished()) {
            error("Inflater did not finish")
        }
        return inflated
    } finally {
        // end releases the inflater's native memory on every path, including the error paths
        // above.
        inflater.end()
    }
}



/**
 * A form for recording what happened to an animal: an outcome from a fixed list, a free-text
 * description when the outcome is Other, an outcome date from a date picker, and an age group.
 * Save passes these to osamViewModel.insertTreatmentOutComeDetailTempTableMainEntry and returns to
 * the previous screen; Cancel only returns. All fields live in remembered state, so they survive
 * recomposition but not leaving the screen.
 */
@Composable
fun FateOfAnimalScreen(navController: NavController, osamViewModel: MainViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The option strings are compared literally below to decide which fields show and when Save is
    // enabled. Renaming one here needs the same change in those comparisons.
    val outcomeOptions = listOf("Recovered", "Dried Off", "Sold", "Pet Food", "Culled", "Collected Dead", "Buried on Farm", "Other")
    // An empty string means nothing is chosen yet; indexOf then yields -1 for the dropdown's
    // selectedIndex.
    val outcome = remember { mutableStateOf("") }
    val isOtherSelected = remember { mutableStateOf(false) }
    val ageOfAnimalOptions = listOf("Calf", "Rising 1 Year", "Rising 2 Year", "Milker")
    val ageOfAnimal = remember { mutableStateOf("")}
    val otherFate = remember { mutableStateOf(TextFieldValue("")) }

    // The observer is added when the effect starts and removed on dispose, so the lifecycle holds
    // no reference to it once the screen leaves composition or lifecycleOwner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, _ -> }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    //defining date
    val calendar = Calendar.getInstance()
    // Holds the chosen date as text. It starts from formatDate on today's calendar and is replaced
    // by the picker callback in dd/MM/yyyy form.
    val think1 = remember { mutableStateOf(formatDate(calendar)) }
    val mYear = remember { mutableStateOf(calendar.get(Calendar.YEAR)) }
    val mMonth = remember { mutableStateOf(calendar.get(Calendar.MONTH)) }
    val mDay = remember { mutableStateOf(calendar.get(Calendar.DAY_OF_MONTH)) }
    val mContext = LocalContext.current
    // Built again on each recomposition from the last picked year, month and day held in state, so
    // reopening the picker shows the previous choice.
    val mDatePickerDialog = DatePickerDialog(
        mContext,
        R.style.Dialogs,
        { _: DatePicker, year: Int, month: Int, day: Int ->
            mYear.value = year
            mMonth.value = month
            mDay.value = day
            // The picker's month is zero-based, hence month + 1. Picking day 5, month 2, year 2024
            // stores 05/03/2024.
            think1.value = String.format("%02d/%02d/%d", day, month + 1, year)
        }, mYear.value, mMonth.value, mDay.value
    )


    // Appends "  (Today)" only when the stored text parses as dd/MM/yyyy and equals today's date
    // in the device's default time zone. If parsing throws, the exception is swallowed and the
    // plain text is returned.
    fun getFormattedDate(): String {
        // When debugging equality in UI, make sure today is the same day you set in the emulator/device
        val inputDateStr = think1.value
        var isToday = false
        try {
            val zoneId = ZoneId.of(TimeZone.getDefault().id)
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


    // The column lays out, in order: a header with Cancel and the title, then the outcome, the
    // optional description, the date, the age and the Save button.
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
                            // Leaves without saving; nothing entered on this screen is kept.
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

        // Selecting an outcome only stores its string. The description field's visibility, the age
        // dropdown's isDropdownExpanded flag and Save's enabled state all derive from that string
        // on the next recomposition.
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

            // Remembered inside this branch, so a fresh requester is made each time Other is
            // chosen again.
            val focusRequester = remember { FocusRequester() }

            // The key never changes, so focus is requested once each time the Other branch enters
            // composition, putting the cursor in the description field.
            LaunchedEffect(true) {
                focusRequester.requestFocus()
            }

            // Limits the description to 25 characters and ends input with a Done action; iconRes
            // is passed as 0.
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
            // Clears any typed description whenever the outcome is not Other. Switching away from
            // Other and back therefore starts empty, and a hidden description is never saved.
            otherFate.value = TextFieldValue("")

        }

        // Shows the date with the Today suffix from getFormattedDate; tapping the field opens the
        // picker through showDatePicker.
        DateSelectorField(
            Modifier.padding(bottom = 8.dp),
            "OUTCOME DATE",
            getFormattedDate(),
            "DD/MM/YYYY",
            showDatePicker
        )

        // isDropdownExpanded follows the outcome and is true for Pet Food, Culled, Collected Dead,
        // Buried on Farm and Other.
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

        // Other needs both a description and an age. Recovered, Dried Off and Sold need only an
        // outcome. Any other outcome value needs an age. Example: Culled with no age group keeps
        // Save disabled until an age is picked.
        val isButtonEnabled =
            if (outcome.value == "Other") {
                otherFate.value.text.isNotEmpty() && !ageOfAnimal.value.isBlank()
            } else if (outcome.value != "Dried Off" && outcome.value != "Sold" && outcome.value != "Recovered") {
                !ageOfAnimal.value.isBlank()
            } else {
                !outcome.value.isBlank()
            }


        // The raw date text is saved, never the "(Today)" form shown in the field. Empty strings
        // are passed as the third and fourth arguments.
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
 * ADD returns the given flag unchanged, MODIFY always returns true and DELETE always returns
 * false, whatever flag is passed.
 */
fun ActionType.toFlag(flag: Boolean): Boolean {
    return when (this) {
        ActionType.ADD -> flag
        ActionType.MODIFY -> true
        ActionType.DELETE -> false
    }
}
/**
 * Registers no listeners itself; it only cleans up. The cleanup runs when interactionSource
 * changes or the caller leaves composition, so observers of the source never keep showing a press
 * that can no longer be released.
 */
@Composable
fun handlePressInteractions(
    interactionSource: MutableInteractionSource,
    pressedInteraction: MutableState<PressInteraction.Press?>,
    currentKeyPressInteractions: MutableMap<Key, PressInteraction.Press>) {
    DisposableEffect(interactionSource) {
        onDispose {
            // Cancel any press still in progress when the source changes or leaves composition
            pressedInteraction.value?.let { press ->
                interactionSource.tryEmit(PressInteraction.Cancel(press))
                pressedInteraction.value = null
            }
            // Key presses are tracked per key in the map. Each one still held gets a Cancel, and
            // clearing the map keeps a later dispose from cancelling them twice.
            currentKeyPressInteractions.values.forEach { press ->
                interactionSource.tryEmit(PressInteraction.Cancel(press))
            }
            currentKeyPressInteractions.clear()
        }
    }
}
/**
 * Example: value 0x1234 with size 2 writes 0x34 then 0x12. Bytes above size are dropped, so
 * 0x12345 with size 2 writes 0x45, 0x23.
 */
@Throws(IOException::class)
fun writeLongBytes(buffer: ByteArrayOutputStream, value: Long, size: Int) {
    // Little-endian: lowest byte first
    val bytes = ByteArray(size) { i -> ((value shr (i * 8)) and 0xFF).toByte() }
    buffer.write(bytes)
}

/**
 * Builds the treatment list screen directly against the composer. It keeps a remembered list
 * state, passes the view model's treatment list and screen state values on with OnDorneRaChange
 * and LifecycleObserverEffect, lays out a full-size column on the white background, and hands the
 * resulting animal list to showDorneRaScreen. showError falls back to false when defaults marks
 * isErrorVisible as omitted.
 */
fun MainContent(
    changed: Int,
    defaults: Int,
    composer: androidx.compose.runtime.Composer,
    navController: z_2,
    mainViewModel: MainViewModel,
    isErrorVisible: Boolean
) {
    val composerImpl = composer as w_2
    composerImpl.e0(-2139688360)
    // bit 4 of defaults: isErrorVisible was not supplied
    val showError = if (defaults and 4 != 0) false else isErrorVisible
    composerImpl.d0(-492369756)
    // The slot read is compared with be.a_2.h. Only when they match is a new list state built and
    // stored, so later recompositions reuse the stored list.
    var atListSlot = composerImpl.G()
    if (atListSlot === be.a_2.h) {
        atListSlot = com.bumptech.glide.e_2.X(ArrayList<Any?>())
        composerImpl.q0(atListSlot)
    }
    composerImpl.s(false)
    val atListState = atListSlot as a1_2<Any?>
    val lifecycleOwner = composerImpl.k(m0_2.d) as androidx.lifecycle.LifecycleOwner
    com.bumptech.glide.f_2.q(
        mainViewModel.treatmentListState.value,
        OnDorneRaChange(atListState, mainViewModel, null),
        composerImpl
    )
    com.bumptech.glide.f_2.g(
        lifecycleOwner,
        mainViewModel.screenState.value,
        LifecycleObserverEffect(lifecycleOwner, showError, mainViewModel),
        composerImpl
    )
    val modifier: l_2 = z.a1_2
        .e(
            com.bumptech.glide.d_2.t(
                eg.a_2.i0(v0.i_2.d, 0.0F, 0.0F, 3),
                bm.f_2.p(R.color.white_background, composerImpl)
            )
        )
    composerImpl.d0(-483455358)
    val measurePolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composerImpl)
    composerImpl.d0(-1323940314)
    val density = composerImpl.k(c1_2.e) as g2.b_2
    val layoutDirection = composerImpl.k(c1_2.k) as j_2
    val viewConfiguration = composerImpl.k(c1_2.p) as e2_2
    val nodeFactory = p1.g_2.b
    val materializedContent = androidx.compose.ui.layout.a_2.k(modifier)
    // The composer's field a must be a k0.c_2; any other type stops with NullPointerException
    // before the layout values below are stored.
    if (composerImpl.a !is k0.c_2) {
        com.bumptech.glide.e_2.P()
        throw NullPointerException()
    }
    composerImpl.g0()
    if (composerImpl.L) {
        composerImpl.l(nodeFactory)
    } else {
        composerImpl.s0()
    }
    composerImpl.x = false
    com.bumptech.glide.e_2.e0(composerImpl, measurePolicy, p1.g_2.e)
    com.bumptech.glide.e_2.e0(composerImpl, density, p1.g_2.d)
    com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, p1.g_2.f)
    // The list comes from GeneralHelpers.renderContentAndGetValue, which receives the materialized
    // modifier content and the list state. The unchecked cast to List<Animal> means elements of
    // another type fail only when showDorneRaScreen reads them.
    AppUtils.showDorneRaScreen(
        mainViewModel,
        GeneralHelpers.renderContentAndGetValue(
            0,
            materializedContent,
            u.i_2.k(composerImpl, viewConfiguration, p1.g_2.g, composerImpl),
            composerImpl,
            2058660585,
            atListState
        ) as List<Animal>,
        navController,
        showError
    )
    // When a scope is returned, its d field gets a ComposeContentWrapper built from this call's
    // changed and defaults, the resolved showError, the view model and navController cast to
    // ContextWidget. That cast throws if navController is not a ContextWidget.
    val scope: m1_2? = GeneralHelpers.rememberBooleanFlags(composerImpl, false, true, false, false)
    if (scope != null) {
        scope.d = ComposeContentWrapper(
            changed,
            defaults,
            1,
            navController as ContextWidget,
            mainViewModel,
            showError
        )
    }
}

/**
 * Builds the grouped treatment list in atMap directly against the composer. It holds an expanded
 * flag that starts true, a scroll state and a state made by ScrollThresholdLambda, passes the
 * scrolled value with ToggleWhenEnabledContinuation, and renders AnimalListContent inside a
 * scrolling container on the white background. An omitted or null startingCowId becomes the empty
 * string.
 */
fun DorneRaContent(
    mainViewModel: DiaryViewModel,
    atMap: Map<String, List<AllTreatmentModel>>,
    size: Int,
    navController: z_2,
    isErrorVisible: Boolean,
    startingCowId: String?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as w_2
    composerImpl.e0(1975435236)
    // bit 32 of defaults: startingCowId was not supplied
    val cowId = if (defaults and 32 != 0) "" else startingCowId ?: ""
    composerImpl.d0(-492369756)
    var expandedSlot = composerImpl.G()
    val empty = be.a_2.h
    // be.a_2.h marks an empty slot. Each remembered value below is created only when its slot
    // holds that marker, so it is built once and reused afterwards.
    if (expandedSlot === empty) {
        expandedSlot = com.bumptech.glide.e_2.X(true)
        composerImpl.q0(expandedSlot)
    }
    composerImpl.s(false)
    val expandedState = expandedSlot as a1_2<Boolean?>
    val scrollState: o0_2 = ac.c_2.N0(composerImpl)
    // Recomputed from 50 on every recomposition, but the scrolled state below captures only the
    // value from its first composition.
    val thresholdPx = (composerImpl.k(c1_2.e) as g2.b_2).y(50)
    composerImpl.d0(-492369756)
    var scrolledSlot = composerImpl.G()
    if (scrolledSlot === empty) {
        scrolledSlot = com.bumptech.glide.e_2.G(ScrollThresholdLambda(scrollState, thresholdPx, 2))
        composerImpl.q0(scrolledSlot)
    }
    composerImpl.s(false)
    val scrolledState = scrolledSlot as n2_2<Any?>
    // The scrolled state's value is cast to Boolean, so ScrollThresholdLambda's result must be a
    // Boolean.
    val isScrolled: Boolean = scrolledState.value as Boolean
    composerImpl.d0(511388516)
    // The effect object is rebuilt when composerImpl.e reports a change for either state or the
    // slot is still empty; otherwise the stored one is reused.
    val keysChanged = composerImpl.e(scrolledState) or composerImpl.e(expandedState)
    var effectSlot = composerImpl.G()
    if (keysChanged || effectSlot === empty) {
        effectSlot = ToggleWhenEnabledContinuation(expandedState, scrolledState, null)
        composerImpl.q0(effectSlot)
    }
    composerImpl.s(false)
    com.bumptech.glide.f_2.q(isScrolled, effectSlot, composerImpl)
    // AnimalListContent receives the resolved cowId and the same expanded state that
    // ToggleWhenEnabledContinuation holds, so both work on one flag.
    i1.c_2.m(
        z.a1_2.h(
            com.bumptech.glide.d_2.s(
                v0.i_2.d,
                bm.f_2.p(R.color.white_background, composerImpl),
                com.bumptech.glide.d_2.a
            )
        ),
        scrollState, null, false, null, null, null, false,
        AnimalListContent(
            cowId,
            atMap,
            size,
            isErrorVisible,
            mainViewModel,
            navController,
            expandedState,
            changed
        ),
        composerImpl, 0, 252
    )

    // A returned scope gets a MapContentLambda built from this call's arguments, with cowId in
    // place of startingCowId and defaults passed unchanged.
    val scope: m1_2? = composerImpl.w()
    if (null != scope) {
        scope.d = MapContentLambda(
            mainViewModel,
            atMap,
            size,
            navController,
            isErrorVisible,
            cowId,
            changed,
            defaults
        )
    }
}

/**
 * Abstract type over a double parameter with evaluate, evaluateInto, evaluateIntoFloat, integrate,
 * integrateInto and getCoefficients. The array variants take a caller-supplied array to fill.
 * createInterpolator returns LinearCurve, ConstantCurve or NaturalCurve as this type.
 */
abstract class AppUtils {

    abstract fun evaluate(x: Double): Double

    abstract fun evaluateInto(x: Double, result: DoubleArray)

    abstract fun evaluateIntoFloat(x: Double, result: FloatArray)

    abstract fun integrate(x: Double): Double

    abstract fun integrateInto(x: Double, result: DoubleArray)

    abstract fun getCoefficients(): DoubleArray

    /**
     * The companion's fields are process-wide mutable slots with no locking except where marked
     * volatile, so any screen writing one changes it for every reader.
     */
    companion object {

        // The session's Farm Source id, kept in app.session.SessionState (the events read it here too)
        @JvmStatic
        var farmSourceId: String?
            get() = app.session.SessionState.farmSourceId
            set(value) { app.session.SessionState.farmSourceId = value }

        @JvmField
        var store: Store? = null

        /**
         * primaryInstance and secondaryInstance are volatile so a value published on one thread is
         * visible to others. They are distinct from the top-level primaryCallback and
         * secondaryCallback.
         */
        @Volatile
        @JvmField
        var primaryInstance: b_2? = null

        @Volatile
        @JvmField
        var secondaryInstance: b_2? = null


        /**
         * A navigation route template; its {nav_arg_index} placeholder is filled with the index
         * when navigating, as a query argument after "?".
         */
        @JvmField
        val SELECT_AREA_ROUTE: String = "la_nav_select_area?nav_arg_index={nav_arg_index}"

        /**
         * Same pattern as SELECT_AREA_ROUTE. It is a constant, distinct from the top-level
         * lateinit ADD_PRODUCT_ROUTE of the same name.
         */
        @JvmField
        val ADD_PRODUCT_ROUTE: String = "la_nav_add_product?nav_arg_index={nav_arg_index}"

        @JvmField
        var items: List<*>? = null

        @JvmField
        var firstText: String? = null

        @JvmField
        var secondText: String? = null

        @JvmField
        var thirdText: String? = null

        // The session's farms' settings, as SFContentSoqlSyncDown.startFetch builds its farm
        // condition from them (no sync config names that target yet, so nothing sets the list)
        @JvmField
        var sessionListElrinex: List<app.settings.UserSettings> = emptyList()

        // Drops the two characters that follow the first five.
        @JvmStatic
        fun removeCharsAroundPrefix(input: String?): String {
            // Example: "2024/2025" keeps "2024/", then drops "20" from "2025", giving "2024/25".
            // Inputs shorter than seven characters make substring throw, and the catch returns "".
            var rest: String? = null
            return try {
                val prefix = input?.substring(0, 5)
                if (input != null) {
                    rest = input.substring(5).substring(2)
                }
                prefix + rest
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Returns a new point halfway between the two; for example, (0, 0) and (4, 6) give (2, 3).
         * Neither input changes.
         */
        @JvmStatic
        fun midpoint(startPoint: PointF, middlePoint: PointF): PointF {
            val resultPoint = PointF()
            resultPoint.x = (startPoint.x + middlePoint.x) / 2f
            resultPoint.y = (startPoint.y + middlePoint.y) / 2f
            return resultPoint
        }

        @JvmStatic
        fun drawLine(g: android.graphics.Canvas, startPoint: PointF, endPoint: PointF, mPaint: android.graphics.Paint) {
            g.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, mPaint)
        }

        /**
         * Perpendicular distance from point to the infinite line through lineStart and lineEnd:
         * the cross product of the line direction and the vector to the point, divided by the line
         * length. Example: line (0,0)-(10,0) and point (3,4) give a cross product of 40 and a
         * length of 10, so 4. Identical endpoints give 0/0, so NaN.
         */
        @JvmStatic
        fun distanceToLine(lineStart: PointF, lineEnd: PointF, point: PointF): Double {
            val start = doubleArrayOf(lineStart.x.toDouble(), lineStart.y.toDouble())
            val end = doubleArrayOf(lineEnd.x.toDouble(), lineEnd.y.toDouble())
            val px = point.x.toDouble()
            val py = point.y.toDouble()
            val endX = end[0]
            val startX = start[0]
            val endY = end[1]
            val startY = start[1]
            val cross = (py - startY) * (endX - startX) - (endY - startY) * (px - startX)
            val dx = startX - endX
            val dy = startY - endY
            return abs(cross / sqrt(dx * dx + dy * dy))
        }

        /**
         * The first argument is used as the length and the second as the angle in degrees,
         * measured from pointF. Example: (5, 0, (1, 1)) returns (6, 1). The input point is not
         * changed.
         */
        @JvmStatic
        fun offsetPoint(startingX: Float, finishingX: Float, pointF: PointF): PointF {
            val mPoint = PointF()
            offsetByAngle(startingX, finishingX, pointF, mPoint)
            return mPoint
        }




        // Creates a uniquely named empty file in the cache directory.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            // Tries names ending -0 through -99 in turn; createNewFile fails when a name exists,
            // so the first free name wins. It returns null when there is no cache directory or all
            // 100 names are taken or raise IOException. The process and thread ids keep concurrent
            // callers on different names.
            val cacheDir = context.cacheDir ?: return null
            val str = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (i in 0..99) {
                val file = File(cacheDir, "$str$i")
                try {
                    val isSuccess = file.createNewFile()
                    if (isSuccess) return file
                } catch (e: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun copyStreamToFile(inputStream: InputStream, outFile: File): Boolean {
            // Disk writes are allowed for the calling thread only during the copy; the previous
            // policy is restored in finally whether the copy succeeds or not.
            val policy = StrictMode.allowThreadDiskWrites()
            var fileOutputStream: FileOutputStream? = null
            try {
                // Opens without append, so an existing file is truncated. The input stream is read
                // to its end but not closed here; the caller owns it.
                fileOutputStream = FileOutputStream(outFile, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                }
                // Returns true after a full copy. An IOException is logged and gives false, and
                // whatever was already written stays in the file.
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(fileOutputStream)
                StrictMode.setThreadPolicy(policy)
            }
        }



        @JvmStatic
        @Throws(IOException::class)
        fun deflate(data: ByteArray): ByteArray {
            // Level 1 favours speed over size. Closing the stream through use writes the final
            // compressed block before toByteArray is read. The deflater was passed in, so closing
            // the stream does not end it; finally does that to release native memory.
            val deflater = Deflater(1)
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                DeflaterOutputStream(byteArrayOutputStream, deflater).use { deflaterOutputStream ->
                    deflaterOutputStream.write(data)
                }
            } finally {
                deflater.end()
            }
            return byteArrayOutputStream.toByteArray()
        }

        /**
         * Sums the sizes first, checking before each addition that the total cannot pass
         * Int.MAX_VALUE, so the sum never wraps negative. It then copies the arrays in argument
         * order. Example: sizes 3, 0 and 4 give a 7-byte result; no arguments give an empty array.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatArrays(vararg arrays: ByteArray): ByteArray {
            var length = 0
            for (array in arrays) {
                if (length > Int.MAX_VALUE - array.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += array.size
            }
            val result = ByteArray(length)
            var pos = 0
            for (array in arrays) {
                System.arraycopy(array, 0, result, pos, array.size)
                pos += array.size
            }
            return result
        }

        /**
         * The raw resource stream is closed in finally even when the copy fails. An unknown
         * resourceId makes openRawResource throw Resources.NotFoundException, which is not caught
         * here.
         */
        @JvmStatic
        fun copyRawResourceToFile(file: File, resources: Resources, resourceId: Int): Boolean {
            var rawResourceInputStream: InputStream? = null
            try {
                rawResourceInputStream = resources.openRawResource(resourceId)
                return copyStreamToFile(rawResourceInputStream, file)
            } finally {
                closeQuietly(rawResourceInputStream)
            }
        }


        // Compares all bytes so the time taken does not depend on where they differ.
        @JvmStatic
        fun constantTimeEquals(first: ByteArray?, second: ByteArray?): Boolean {
            // Returns false if either array is null, even when both are. Arrays of different
            // length return at once, so only the content loop, not the length check, takes equal
            // time. Two empty arrays compare equal.
            var equal = false
            if (first != null && second != null) {
                if (first.size != second.size) {
                    return false
                }
                var diff = 0
                for (index in first.indices) {
                    diff = diff or (first[index].toInt() xor second[index].toInt())
                }
                if (diff == 0) {
                    equal = true
                }
            }
            return equal
        }

        // Looks the id up in each direct child, not in the view itself.
        @JvmStatic
        fun findViewInChildren(view: View?, id: Int): View? {
            // findViewById on a child searches that child and its whole subtree, so the first
            // match in child order wins. A null or non-ViewGroup view gives null.
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }



        /**
         * Distinct from the top-level currentFilter; the two do not share a value.
         */
        @JvmField
        var currentFilter: String? = null

        @JvmField
        var itemList: List<*>? = null


        @JvmStatic
        fun getIntValue(state: MutableState<Int?>): Int? {
            return state.value
        }



        /**
         * resolveRefs is true, so attribute references are followed to their final value. Returns
         * null when the theme does not define the attribute.
         */
        @JvmStatic
        fun resolveThemeAttribute(attributeResId: Int, context: Context): TypedValue? {
            val typedValue = TypedValue()
            val resolved = context.theme.resolveAttribute(attributeResId, typedValue, true)
            return if (resolved) typedValue else null
        }


        /**
         * Only a value of type TYPE_INT_BOOLEAN is read, with nonzero meaning true. An attribute
         * holding any other type, such as an integer or a colour, returns defaultValue just as a
         * missing one does.
         */
        @JvmStatic
        fun resolveThemeBoolean(context: Context, resId: Int, defaultValue: Boolean): Boolean {
            val typedValue = resolveThemeAttribute(resId, context)
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
                typedValue.data != 0
            } else {
                defaultValue
            }
        }


        /**
         * requireNotNull throws IllegalArgumentException. Its message, naming the feature and the
         * attribute's resource name, is built only when the attribute is missing.
         */
        @JvmStatic
        fun resolveThemeAttributeOrThrow(context: Context, attributeResId: Int, featureName: String): TypedValue {
            return requireNotNull(resolveThemeAttribute(attributeResId, context)) {
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    featureName, context.resources.getResourceName(attributeResId)
                )
            }
        }



    @JvmField
    var pendingSubtitle: String? = null
    @JvmField
    var pendingLabel: String? = null



    /**
     * Rotates point in place about (centerX, centerY) by angle degrees, applying the rotation
     * matrix to the offset from the centre. Example: centre (0, 0), angle 90 and point (1, 0) end
     * as (0, 1); with Android's downward y axis, that is a clockwise turn on screen.
     */
    fun rotatePoint(centerX: Float, centerY: Float, angle: Float, point: PointF) {
        val radians = angle * Math.PI / 180
        val sin = kotlin.math.sin(radians)
        val cos = kotlin.math.cos(radians)
        val tempX = point.x - centerX
        val tempY = point.y - centerY

        point.x = (tempX * cos - tempY * sin).toFloat() + centerX
        point.y = (tempY * cos + tempX * sin).toFloat() + centerY
    }



    /**
     * Returns 15 divided by the current font scale, in sp. Because sp values are multiplied by
     * that scale when drawn, the spacing stays at the size of 15sp at scale 1. Example: a font
     * scale of 1.3 gives about 11.54sp, which renders like 15sp unscaled.
     */
    @Composable
    fun computeLineSpacing(): TextUnit {

        val fontSizeSp = 15f
        val baseLineHeightSp = 1f
        val locale = LocalDensity.current.fontScale
        val scaledLineHeightSp = (fontSizeSp / locale) * baseLineHeightSp
        return scaledLineHeightSp.sp
    }



    /**
     * Clears the selected items before swapping in the new season list and record, so no selection
     * from the previous season remains. recordType becomes "DWHT" when updateSeason is true and
     * "DGeneral" otherwise.
     */
    fun setSeasonFilter(
        mainViewModel: DiaryViewModel,
        newseason: List<Any>?,
        selectedRecord: RecordPair?,
        updateSeason: Boolean,
        lastDoseDate: Long?
    ) {
        mainViewModel.selectedItems.value = mutableListOf()
        mainViewModel.seasonList.value = newseason
        mainViewModel.selectedRecord.value = selectedRecord
        mainViewModel.recordType = if (updateSeason) "DWHT" else "DGeneral"
        // A null lastDoseDate leaves the previously stored one in place.
        lastDoseDate?.let { mainViewModel.seasonId.value = it }

    }


    @JvmField
    var cachedText: String? = null


        /**
         * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var logTag: String
        var cachedUserId: String? = null

        /**
         * Only IOException from close is swallowed; other exceptions still propagate. null is
         * accepted, so finally blocks can pass a stream that never opened.
         */
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (rethrown: IOException) {
                }
            }
        }

        /**
         * XOR a slice of x and a slice of y, then assign the result to a new array.
         *
         * @param xStart index of x to start at (like 5-arg System.arraycopy).
         * @param yStart index of y to start at (like 5-arg System.arraycopy).
         * @param length the length of each array slice (like 5-arg System.arraycopy).
         * @param x     the first input array (like 5-arg System.arraycopy).
         * @param y     the second input array (like 5-arg System.arraycopy).
         * @return the input arrays x and y element-wise XOR'd with each other, placed into a new `byte[]`.
         */
        fun xorByteRange(xStart: Int, yStart: Int, length: Int, x: ByteArray, y: ByteArray): ByteArray {
            // The check compares remaining lengths instead of adding start and length, so large
            // values cannot overflow into a passing check. Example: x = [0x0F, 0xF0] and y =
            // [0xFF, 0xFF] from index 0 with length 2 give [0xF0, 0x0F].
            if (length < 0 || x.size - xStart < length || y.size - yStart < length) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            val dst = ByteArray(length)
            for (i in 0 until length) {
                val xByte = x[xStart + i].toInt()
                val yByte = y[yStart + i].toInt()
                dst[i] = (xByte xor yByte).toByte()
            }
            return dst
        }

        /**
         * XOR two buffers and put the result in out.
         *
         * @param out buffer to put result into.
         * @param x   first buffer to read from.
         * @param y   second buffer to read from.
         * @param len length to perform XOR over.
         */
        fun xorBuffers(out: ByteBuffer, x: ByteBuffer, y: ByteBuffer, len: Int) {
            // The relative get and put calls advance the positions of x, y and out by len, so
            // later reads continue after the XOR'd region. The check requires all three buffers to
            // have at least len bytes remaining.
            if (len < 0 || x.remaining() < len || y.remaining() < len || out.remaining() < len) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            for (i in 0 until len) {
                val bx = x.get().toInt()
                val by = y.get().toInt()
                out.put((bx xor by).toByte())
            }
        }

        /**
         * Requires equal lengths. Both arrays are XOR'd in full into a new array, and neither
         * input changes.
         */
        fun xorByteArrays(x: ByteArray, y: ByteArray): ByteArray {
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xorByteRange(0, 0, x.size, x, y)
        }






        /**
         * A form for adding a custom product: a product name, a type and, unless the type is
         * Grazed, a unit of measure. All values live in one remembered CustomProductState. Save
         * calls viewModel.saveCustomProduct with that state and then pops back; the header gets
         * its Cancel text from string resources.
         */
        @JvmStatic
        @Composable
        fun showAddCustomProductScreen(navController: NavHostController, viewModel: LandApplicationViewModel) {
            val formState = remember { CustomProductState() }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(R.color.white_background))
            ) {
                val focusManager = LocalFocusManager.current
                val cancelText = stringResource(R.string.cancel)
                c0_2.g(HeaderMode.CANCEL, false, null, "Add Custom Product", cancelText, navController, true)
                Column(
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                ) {
                    kotlin.jvm.internal.k_2.c(
                        Modifier.padding(bottom = 16.dp),
                        "Product".uppercase(),
                        "Enter Product Name",
                        0,
                        false,
                        null,
                        formState.amountText
                    )
                    // Picking a type stores it in formState.selectedSource, which decides whether
                    // the unit dropdown below is shown.
                    selectionDropdown(
                        Modifier.padding(bottom = 16.dp),
                        "Type".uppercase(),
                        formState.sources,
                        0,
                        false,
                        0,
                        0,
                        { formState.selectedSource.value = it },
                        null,
                        false,
                        null,
                        focusManager
                    )
                    // Grazed products are recorded without a unit of measure.
                    if (formState.selectedSource.value !== "Grazed") {
                        selectionDropdown(
                            Modifier.padding(bottom = 33.dp),
                            "unit of measure".uppercase(),
                            formState.units,
                            0,
                            false,
                            0,
                            0,
                            { formState.selectedUnit.value = it },
                            null,
                            false,
                            null,
                            focusManager
                        )
                    }
                    // Needs a non-blank product name and either the Grazed type or a chosen unit.
                    // Example: a named product whose type is not Grazed and has no unit keeps Save
                    // disabled.
                    val saveEnabled = formState.amountText.value.text.isNotBlank()
                            && (formState.selectedSource.value == "Grazed" || formState.selectedUnit.value.isNotBlank())
                    c0_2.m(
                        Modifier.padding(top = 33.dp),
                        "Save",
                        {
                            viewModel.saveCustomProduct(formState)
                            navController.popBackStack()
                        },
                        saveEnabled
                    )
                }
            }
        }

        /**
         * Does nothing for a null activity. It uses the focused view's window token; with no
         * focused view, a new View of the activity is passed instead, and that view is attached to
         * no window.
         */
        fun hideKeyboard(activity: FragmentActivity?) {
            if (activity == null) return
            val inputManager: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val v: View = activity.currentFocus ?: View(activity)
            inputManager.hideSoftInputFromWindow(v.windowToken, 0)
        }





        // The plain click modifier the screens call under this name (Compose's clickable with the
        // default interaction and indication).
        fun clickableSimple(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

        /**
         * Returns the raw number inside the Dp held in state; for example, 16.dp gives 16f.
         */
        fun dpValue(state: MutableState<Dp>): Float = state.value.value

        /**
         * Writes only the low two bytes, little-endian. 0x1234 gives 0x34, 0x12; 70000 (0x11170)
         * gives 0x70, 0x11, and the higher part is dropped.
         */
        fun writeIntValue(outputStream: ByteArrayOutputStream, value: Int) {
            writeLongBytes(outputStream, value.toLong(), 2)
        }


    /**
     * One row of the monthly numbers list. The month is shown lowercase with its first letter
     * capitalised, so "JUNE" reads "June", while screen readers get data.month unchanged. The
     * badge shows completed/total, such as 3/12: grey when none are completed, green when all are,
     * the partial colour otherwise. Pressing the row passes data to onClick.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun showNumberItem(data: MonthSummary, onClick: (MonthSummary) -> Unit) {
        // testTagsAsResourceId exposes this subtree's test tags as view resource ids, so UI
        // Automator tests can find them.
        Row(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .clickableSimple { onClick(data) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
                Text(
                    text = data.month.lowercase().replaceFirstChar { it.uppercaseChar() },
                    color = colorResource(R.color.grey_dark_text),
                    fontSize = 17.sp,
                    modifier = Modifier
                        .semantics { contentDescription = data.month },
                    style = MaterialTheme.typography.body1
                )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                showBadge(
                    text = "${data.noOfCompletedMonth}/${data.totalMonth}",
                    backgroundColor =
                        if (data.noOfCompletedMonth == 0)
                            colorResource(R.color.badge_grey)
                        else
                            if (data.noOfCompletedMonth == data.totalMonth)
                                colorResource(R.color.green_selected)
                            else
                                colorResource(R.color.plant_check_badge)
                )


                Icon(
                    painter = painterResource(R.drawable.baseline_navigate_next),
                    contentDescription = null,
                    tint = colorResource(R.color.black_diary)
                )
            }
        }
    }

    /**
     * One entry of a treatment timeline. The left column holds a status marker and a vertical
     * line; the right column holds the label, date, drugs with doses and optional lines. The
     * marker is a checked icon for status 1, a filled circle with the missed icon for 2, a thick
     * white ring for 3, and a thinner ring for any other status.
     */
    @Composable
    fun TimelineContent(timelineStatus: TimelineEntry) {

        val density = LocalDensity.current

        Row {
            // Height of the details column, used to size the timeline line
            var contentHeight by remember { mutableStateOf(0.dp) }

            Column(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .width(48.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (timelineStatus.status == 1) {
                    Icon(
                        imageVector = TreatmentCheckedIcon,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 2.dp, end = 2.dp)
                            .size(26.dp)
                            .clip(CircleShape)
                            .semantics(properties = TreatmentCheckedSemantics),
                        tint = colorResource(id = R.color.blue_primary)
                    )


                } else if (timelineStatus.status == 2) {
                    Box(
                        modifier = Modifier
                            .padding(start = 2.dp, end = 2.dp)
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(colorResource(id = R.color.blue_primary))
                            .padding(1.dp)
                            .border(
                                3.dp,
                                colorResource(id = R.color.blue_primary),
                                CircleShape
                            )
                            .border(
                                1.dp,
                                colorResource(id = R.color.blue_primary),
                                CircleShape
                            )
                    ) {
                        Icon(
                            imageVector = TreatmentMissedIcon,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 2.dp, end = 2.dp)
                                .size(26.dp)
                                .clip(CircleShape)
                                .semantics(properties = TreatmentMissedSemantics),
                            tint = colorResource(id = R.color.white_background)
                        )
                    }
                } else {
                    Box(
                        modifier = if (timelineStatus.status == 3) {
                            Modifier
                                .padding(start = 2.dp, end = 2.dp)
                                .size(24.dp)
                                .clip(CircleShape)
                                .background(colorResource(id = R.color.blue_primary))
                                .padding(1.dp)
                                .border(
                                    4.dp,
                                    colorResource(id = R.color.white_background),
                                    CircleShape
                                )
                                .border(
                                    2.dp,
                                    colorResource(id = R.color.blue_primary),
                                    CircleShape
                                )
                                .semantics(properties = TreatmentNotCompletedSemantics)
                        } else {
                            Modifier
                                .padding(start = 2.dp, end = 2.dp)
                                .size(24.dp)
                                .clip(CircleShape)
                                .background(colorResource(id = R.color.blue_primary))
                                .padding(1.dp)
                                .border(
                                    2.dp,
                                    colorResource(id = R.color.white_background),
                                    CircleShape
                                )
                                .border(
                                    2.dp,
                                    colorResource(id = R.color.blue_primary),
                                    CircleShape
                                )
                                .semantics(properties = TreatmentStatusSemantics)
                        }
                    )
                }
                // The last entry draws no line below its marker, which ends the timeline.
                if (!timelineStatus.isLast) {
                    Divider(
                        modifier = Modifier
                            .height(contentHeight)
                            .width(1.dp)
                            .padding(vertical = 4.dp),
                        color = colorResource(id = R.color.blue_primary),
                    )
                }
            }



            Column {
                // The measured height is converted to dp with the current density and written to
                // contentHeight, which sizes the line on the left. The first frame draws the line
                // at 0.dp; each later layout change updates the height and recomposes the line to
                // match.
                Box(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        contentHeight = with(density) { coordinates.size.height.toDp() }
                    }
                ) {
                    Column {
                        Text(
                            text = timelineStatus.label,
                            modifier = Modifier
                                .padding(horizontal = 0.dp, vertical = 0.dp)
                                .semantics(properties = LabelSemanticsBlock),
                            color = colorResource(id = R.color.grey_dark_text),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.subtitle1
                        )
                        Text(
                            text = timelineStatus.dateInfo,
                            modifier = Modifier.semantics(properties = DateInfoSemanticsBlock),
                            color = colorResource(id = R.color.grey_dark_faint_text),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.body2
                        )


                        // drugInfo and doseInfo are read in parallel by index, so doseInfo must
                        // hold at least as many entries as drugInfo or indexing throws. Each line
                        // reads as the drug value, then " - " and its dose.
                        timelineStatus.drugInfo.forEachIndexed { index, value ->

                            Column {

                                Row {

                                    Text(
                                        text = buildAnnotatedString {
                                            withStyle(
                                                style = SpanStyle(
                                                    color = Color.DarkGray,
                                                    fontSize = 16.sp
                                                )
                                            ) {
                                                withStyle(
                                                    style = SpanStyle(
                                                        color = colorResource(id = R.color.grey_dark_text_reports),
                                                        fontSize = 16.sp,
                                                        fontWeight = FontWeight.ExtraBold
                                                    )
                                                ) {
                                                    append(value.toString())
                                                }
                                                withStyle(
                                                    style = SpanStyle(
                                                        color = colorResource(id = R.color.grey_dark_faint_text),
                                                        fontSize = 14.sp,
                                                        fontWeight = FontWeight.Medium
                                                    )
                                                ) {
                                                    append(
                                                        " - " + timelineStatus.doseInfo[index]
                                                    )
                                                }
                                            }
                                        },
                                        modifier = Modifier
                                            .padding(
                                                top = 5.dp, end = 16.dp, bottom = 2.dp
                                            ),
                                    )
                                }
                            }

                        }


                        // Shown only for a missed entry (status 2), and only when
                        // shouldShowRecording is true.
                        if (timelineStatus.status == 2 && timelineStatus.shouldShowRecording) {
                            Text(
                                text = "Dose not recorded",
                                modifier = Modifier
                                    .padding(top = 3.dp, bottom = 7.dp)
                                    .semantics(properties = DoseNotGivenSemantics),
                                color = colorResource(id = R.color.grey_dark_faint_text),
                                style = MaterialTheme.typography.body1
                            )
                        }


                        // A null or empty value hides its line, for both administeredBy and notes;
                        // the ?: "" only satisfies the non-null text parameter.
                        if (!timelineStatus.administeredBy.isNullOrEmpty()) {
                            Text(
                                text = timelineStatus.administeredBy ?: "",
                                modifier = Modifier.semantics(properties = AdministeredBySemantics),
                                color = colorResource(id = R.color.grey_dark_faint_text),
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.body1
                            )
                        }


                        if (!timelineStatus.notes.isNullOrEmpty()) {
                            Text(
                                text = timelineStatus.notes ?: "",
                                modifier = Modifier.semantics(properties = NotesSemantics),
                                color = colorResource(id = R.color.grey_dark_faint_text),
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.body1
                            )
                        }

                        if (timelineStatus.isAdjustedMultipleTreatments.isNotEmpty()) {
                            Text(
                                text = timelineStatus.isAdjustedMultipleTreatments,
                                modifier = Modifier
                                    .padding(top = 2.dp, bottom = 7.dp)
                                    .semantics(properties = DoseIntervalSemantics2),
                                color = colorResource(id = R.color.grey_dark_faint_text),
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }
                }
            }


        }
    }

        /**
         * Does nothing when the report or its id is null. Every entry from x_2.e() is cast to
         * DataStore, so an entry of another type throws ClassCastException. The report is then
         * prepared into NamedFileSelector(reportId, 0) before finalizeReport is called, in that
         * order.
         */
        @JvmStatic
        fun addItemsToList(report: CrashMetadata?) {
            val reportId = report?.id ?: return
            val modules = x_2.e()
            val moduleList = ArrayList<DataStore>()
            for (module in modules) {
                moduleList.add(module as DataStore)
            }
            val persistenceHandler = TaskHandler(moduleList)
            val fileSelector = NamedFileSelector(reportId, 0)
            persistenceHandler.prepareReport(report, fileSelector)
            persistenceHandler.finalizeReport()
        }

        /**
         * Maps the whole file behind uri read-only. use closes the descriptor and stream on
         * return, which does not invalidate the mapping. A missing descriptor or an IOException
         * gives null.
         */
        @JvmStatic
        fun mapFontFile(context: Context, uri: Uri?): MappedByteBuffer? {
            try {
                val resolver = context.contentResolver
                val fileDescriptor = ContentResolvers.openFileDescriptor(
                        resolver, uri, "r", null) ?: return null
                fileDescriptor.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { input ->
                        val fileChannel = input.channel
                        val size: Long = fileChannel.size()
                        return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        // Reads byteCount bytes as an unsigned little-endian number.
        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianLong(stream: InputStream, byteCount: Int): Long {
            val bytes = stream.readFully(byteCount)
            var result = 0L
            for (i in 0 until byteCount) {
                // Example: bytes [0x34, 0x12] give 0x1234 = 4660. Masking with 0xff stops negative
                // bytes from sign-extending, so a byte of 0xFF adds 255 rather than -1.
                result += (bytes[i].toLong() and 0xffL) shl (i * 8)
            }
            return result
        }

        /**
         * Returns two bytes as an unsigned value from 0 to 65535; it fails as readFully does when
         * fewer than two bytes remain.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianShort(stream: InputStream): Int {
            return readLittleEndianLong(stream, 2).toInt()
        }

        /**
         * Returns event_logging_count from the first row for this event name and uuid, or 0 when
         * no row matches or the query fails. Failures are logged and reported but never thrown to
         * the caller, and the cursor is always closed.
         */
        fun getEventOccurrences(eventName: String?, uuid: String?): Int {
            val dbHandle = ApmDbHandle.getInstance().getDatabase()
            val columns = arrayOf("event_logging_count")
            val selectionValues = arrayOf(eventName, uuid)
            var currentCount = 0
            val selectionSelect = "event_identifier = ? AND uuid = ? "
            var cursor: Cursor? = null
            try {
                cursor = dbHandle.query("user_events_logs", columns, selectionSelect, selectionValues, null)
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    currentCount = cursor.getInt(cursor.getColumnIndex("event_logging_count"))
                }
            } catch (e: Exception) {
                InstabugLog.logException(
                    "IBG-Core",
                    "retrieve occurrences count failed: ",
                    e
                )
                ErrorReporter.reportError(
                    0,
                    "retrieve user events occurrences count failed: " + e.message,
                    e
                )
            } finally {
                cursor?.close()
                synchronized(dbHandle) {}
            }
            return currentCount
        }

        /**
         * Builds one row for user_events_logs; saveUserEvent uses the same values for both its
         * insert and its update.
         */
        fun buildUserEventValues(
            visitCount: Int,
            eventName: String?,
            uuid: String?,
            isAnonymous: Boolean
        ): ContentValues {
            val contentValues = ContentValues()
            contentValues.put("event_identifier", eventName)
            contentValues.put("event_logging_count", visitCount)
            contentValues.put("uuid", uuid)
            contentValues.put("is_anonymous", isAnonymous)
            return contentValues
        }

        /**
         * Tries an insert first. When that yields a row id below 1, it updates the row with the
         * same event name and uuid instead. Each attempt runs in its own transaction, ended in
         * finally. Failures are logged and reported, never thrown.
         */
        @JvmStatic
        fun saveUserEvent(visitCount: Int, eventName: String?, uuid: String?, isAnonymous: Boolean) {
            var rowID: Long = -1
            val dbHandle = ApmDbHandle.getInstance().getDatabase()

            // try inserting a new user event
            try {
                val contentValues = buildUserEventValues(
                    visitCount,
                    eventName,
                    uuid,
                    isAnonymous
                )
                dbHandle.beginTransaction()
                rowID = dbHandle.insert(
                    "user_events_logs",
                    contentValues
                )
                dbHandle.setTransactionSuccessful()
            } catch (e: Exception) {
                InstabugLog.logError(
                    "IBG-Core",
                    "Inserting user events failed due to: " + e.message
                )
                ErrorReporter.reportError(
                    0,
                    "Inserting user events failed due to: " + e.message,
                    e
                )
                // An exception during the insert counts as a failed insert, so the update below is
                // still tried.
                rowID = -1
            } finally {
                dbHandle.endTransaction()
                synchronized(dbHandle) {}
            }

            // if already found, just update its value
            if (rowID < 1) {
                val dbHandle = ApmDbHandle.getInstance().getDatabase()
                val selectionArgs = arrayOf(eventName, uuid)
                val whereClause = "event_identifier=? AND uuid=?"
                try {
                    dbHandle.beginTransaction()
                    dbHandle.update(
                        "user_events_logs",
                        buildUserEventValues(
                            visitCount,
                            eventName,
                            uuid,
                            isAnonymous
                        ),
                        whereClause,
                        selectionArgs
                    )
                    dbHandle.setTransactionSuccessful()
                } catch (e: Exception) {
                    InstabugLog.logError(
                        "IBG-Core",
                        "Updating user event failed due to: " + e.message
                    )
                    ErrorReporter.reportError(
                        0,
                        "Updating user event failed due to: " + e.message,
                        e
                    )
                } finally {
                    dbHandle.endTransaction()
                    synchronized(dbHandle) {}
                }
            }
        }

        /**
         * True when any frame's class name starts with "com.instabug", compared case-sensitively.
         * Null entries are skipped, and a null or empty array gives false.
         */
        fun hasInstabugFrame(stackTraceElements: Array<StackTraceElement>?): Boolean {
            if (stackTraceElements == null || stackTraceElements.size == 0) {
                return false
            }
            for (item in stackTraceElements) if (item != null && item.className.startsWith("com.instabug", false)) return true
            return false
        }

        /**
         * Checks only frames that are non-null, pass FramePredicate.INSTANCE through
         * StageSequence, and remain after SequenceSlicing.slice with 1. A null slice, or a null or
         * empty array, gives false.
         */
        fun hasInstabugElement(stackTraceElements: Array<StackTraceElement>?): Boolean {
            if (stackTraceElements == null || stackTraceElements.size == 0) {
                return false
            }
            val frames = SequenceSlicing.slice(
                StageSequence(stackTraceElements.asSequence().filterNotNull(), FramePredicate.INSTANCE, 0),
                1
            ) ?: return false
            for (item in frames) {
                if ((item as StackTraceElement).className.startsWith("com.instabug", false)) return true
            }
            return false
        }

        var captureState: CaptureState? = null
    /**
     * Volatile, so an instance set on one thread is seen on others.
     */
    @Volatile
    @JvmField
    var sharedInstance: SharedInstance? = null

        /**
         * A desiredSize of one entry forces mode 2. Mode 0 gives LinearCurve, mode 2 gives
         * ConstantCurve from the first size and first input array, and any other mode gives
         * NaturalCurve. Example: mode 0 with a one-entry desiredSize still returns ConstantCurve.
         */
        @JvmStatic
        fun createInterpolator(interpolationMode: Int, desiredSize: DoubleArray, inputArray: Array<DoubleArray>): AppUtils {
            var mode = interpolationMode
            if (desiredSize.size == 1) {
                mode = 2
            }
            if (mode != 0) {
                if (mode != 2) {
                    return NaturalCurve(desiredSize, inputArray)
                }
                return ConstantCurve(desiredSize[0], inputArray[0])
            }
            return LinearCurve(desiredSize, inputArray)
        }

        /**
         * Shows a search field inside a lazy list on a full-size background. The settings dialog
         * is shown whenever showSettings is true, and dismissing it sets showSettings back to
         * false. The typed search text is remembered, so it survives recomposition.
         */
        @JvmStatic
        @Composable
        fun showMainScreen(navController: NavHostController, viewModel: MainViewModel, state: ScreenState) {
            val context = LocalContext.current
            val showSettings = remember { mutableStateOf(false) }
            if (showSettings.value) {
                showSettingsDialog(navController) { showSettings.value = false }
            }
            val searchText = remember { mutableStateOf(TextFieldValue("")) }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.white_background))
            ) {
                val scope = rememberCoroutineScope()
                LazyColumn {
                    item {
                        TextField(
                            value = searchText.value,
                            onValueChange = { searchText.value = it }
                        )
                    }
                }
            }
        }

    /**
     * itemSize is a fifth of the screen width in dp, for example 72 on a 360dp screen, and is
     * handed to SettingsDialogText. RoundedCornerShape with an integer takes a percentage, so
     * corners round by 24 percent of the shorter side.
     */
    @Composable
    fun showSettingsDialog(navController: NavHostController, onDismissRequest: () -> Unit) {
        val itemSize = LocalConfiguration.current.screenWidthDp.toFloat() / 5
        AlertDialog(
            onDismissRequest =  ActionRunner(navController, onDismissRequest, 0),
            confirmButton = { MultiLambda(14, navController, onDismissRequest).invoke(currentComposer, 0) },
            title = { NotificationLambdas.notificationLambda.invoke(currentComposer, 0) },
            text = { SettingsDialogText(itemSize) },
            shape = RoundedCornerShape(24)
        )
    }

        /**
         * Once NoClassDefFoundError has been seen, this stays false for the rest of the process
         * and the fast path is never tried again. It is volatile so every thread sees the change.
         */
        @Volatile
        @JvmField
        var sCanUseFastDrawableResId = true

        /**
         * The fast path calls ExceptionFilter.getDrawable on context2, wrapped with theme when one
         * is given. If the fast path is disabled or throws Resources.NotFoundException, the lookup
         * falls through to ResourcesCompat with theme or context2's own theme, which throws again
         * for a resource that truly does not exist.
         */
        @JvmStatic
        fun getDrawableCompat(context1: Context, context2: Context, drawableResId: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (sCanUseFastDrawableResId) {
                    return ExceptionFilter.getDrawable(if (theme != null) ContextThemeWrapper(context2, theme) else context2, drawableResId)
                }
            } catch (e: NoClassDefFoundError) {
                sCanUseFastDrawableResId = false
            } catch (e: IllegalStateException) {
                // Rethrown only for the context's own package; for another package's resources it
                // falls back to ContextCompat.
                if (context1.packageName == context2.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(context2, drawableResId)
            } catch (e: Resources.NotFoundException) {
            }
            val resolvedTheme = theme ?: context2.theme
            val resources = context2.resources
            val localCache = ResourcesCache.localCache
            return ResourcesCompat.getDrawable(resources, drawableResId, resolvedTheme)
        }

        /**
         * Remembered per context and configuration, so a new EdgeEffectBehavior is built only when
         * either changes. With no configuration provided, the shared NoOverscrollBehavior instance
         * is returned.
         */
        @JvmStatic
        @Composable
        fun getOverscrollConfiguration(): OverscrollBehavior {
            val element = OverscrollDefaults.element
            val context = LocalContext.current
            val configuration = OverscrollLocals.localConfiguration.current
            return if (configuration != null) {
                remember(context, configuration) {
                    EdgeEffectBehavior(context, configuration)
                }
            } else {
                NoOverscrollBehavior.instance
            }
        }

        @JvmStatic
        fun createCoroutine(receiver: Any?, completion: Continuation<Any?>, block: e_2): Continuation<Any?> {
            val continuation: Continuation<Any?>
            // A block that can create its own continuation does so; otherwise the wrapper is
            // chosen by whether the completion's context is EmptyCoroutineContext.
            if (block is CreatableContinuation) {
                continuation = block.create(receiver, completion)
            } else {
                val context = completion.context
                continuation = if (context === EmptyCoroutineContext) {
                    EmptyContextContinuation(receiver, completion, block)
                } else {
                    ContextContinuation(completion, context, block, receiver)
                }
            }
            return continuation
        }

        @JvmStatic
        fun loadSuspendedMarker() {
            val marker = a_2.COROUTINE_SUSPENDED
        }

        @JvmStatic
        fun interceptedContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            val impl = if (continuation is c_2) continuation else null
            if (impl != null) {
                val intercepted = impl.intercepted()
                if (intercepted != null) {
                    return intercepted
                }
            }
            return continuation
        }

        /**
         * composed builds the click behaviour separately for each place the modifier is used, so
         * each use gets its own state from ClickableFactory. All arguments reach the factory
         * unchanged.
         */
        fun clickable(
            modifier: Modifier,
            interactionSource: MutableInteractionSource,
            indication: Indication?,
            enabled: Boolean,
            onClickLabel: String?,
            role: Role?,
            onClick: () -> Unit
        ): Modifier {
            val inspectorInfoEnabled = l1_2.a
            return modifier.composed(
                f0_2.j,
                ClickableFactory(indication, interactionSource, role, onClickLabel, onClick, enabled)
            )
        }

        // Bit 4 of defaultsMask falls back to enabled = true, bit 0x10 to no role.
        fun clickableWithDefaults(
            modifier: Modifier,
            interactionSource: MutableInteractionSource,
            indication: Indication?,
            enabled: Boolean,
            role: Role?,
            onClick: () -> Unit,
            defaultsMask: Int
        ): Modifier {
            // Example: a mask of 0x14 gives enabled true and no role, whatever was passed.
            // onClickLabel is always null on this path.
            return clickable(
                modifier,
                interactionSource,
                indication,
                if ((defaultsMask and 4) != 0) true else enabled,
                null,
                if ((defaultsMask and 0x10) != 0) null else role,
                onClick
            )
        }

        /**
         * Builds the composed modifier from BasicClickableFactory with only the caller's onClick.
         * It takes no interaction source or indication.
         */
        fun simpleClickable(modifier: Modifier, onClick: () -> Unit): Modifier {
            return modifier.composed(f0_2.j, BasicClickableFactory(true, null, null, onClick))
        }

        /**
         * Shows a season's monthly numbers. The season name is derived once from the selected
         * record, and two month lists and two status strings live in remembered state that the
         * effects fill. The Enter Numbers button appears while either status is not "Submitted".
         * mainViewModel must be a MainViewModel, since both coroutine effects cast it.
         */
        @OptIn(ExperimentalComposeUiApi::class)
        @Composable
        fun showSeasonScreen(navController: ContextWidget, mainViewModel: DiaryViewModel) {
            // recordList must contain selectedIndex at first composition or get throws. A null
            // season becomes "" before TreatmentFormatter.seasonRanges is called.
            val seasonName = remember {
                mutableStateOf(
                    value =
                    TreatmentFormatter.seasonRanges(mainViewModel.recordList.value
                        .get(mainViewModel.selectedIndex.value).season?:"")
                )
            }
            // Each list starts with a single June entry until MonthSummaryLoader changes the
            // lists.
            val monthList = remember {
                mutableStateListOf(
                    MonthSummary("June", 13, 1)
                )
            }
            val monthLists = remember {
                mutableStateListOf(
                    MonthSummary("June", 13, 1)
                )
            }

            val seasonStatus = remember {
                mutableStateOf("Submitted")
            }
            val seasonStatuses = remember {
                mutableStateOf("Submitted")
            }

            // Restarts when refreshTrigger or selectedIndex changes, cancelling the previous run.
            LaunchedEffect(mainViewModel.refreshTrigger.value, mainViewModel.selectedIndex.value) {
                SharedFlagCoroutine(mainViewModel as MainViewModel, null).invoke(this, null)

            }

            // Observe season changes
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on the lifecycle owner, the selected index and the refresh trigger, so the
            // observation is disposed and rebuilt whenever any of them changes.
            DisposableEffect(lifecycleOwner, mainViewModel.selectedIndex.value, mainViewModel.refreshTrigger.value) {
                    DisposableLifecycleEffect(
                        lifecycleOwner,
                        mainViewModel,
                        seasonName,
                        seasonStatus,
                        seasonStatuses
                    )


                }


            // Load month lists as soon as screen opens
            LaunchedEffect(mainViewModel.currentSeasonNumbers.value, mainViewModel.lastSeasonNumbers.value) {
                // Keyed on both seasons' numbers, so the loader runs again whenever either set
                // changes.
                MonthSummaryLoader(mainViewModel as MainViewModel, monthList, monthLists, null).invoke(this, null)

            }

            Column(modifier = Modifier
                .background(colorResource(R.color.white_background))) {
                Column {
                        if (seasonStatus.value != "Submitted" || seasonStatuses.value != "Submitted") {
                            c0_2.m(
                                Modifier.semantics {

                                    testTagsAsResourceId = true

                                }.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 32.dp),
                                "Enter Numbers",
                                SubmitNumbersAction(seasonStatus, seasonStatuses, mainViewModel,
                                    monthList, navController),
                                true, colorResource(R.color.blue_primary))
                        }

                    // Labels for the two seasons
                    var currentSeasonLabel = "THIS SEASON"
                    var lastSeasonLabel = "LAST SEASON"

                    val calendar = Calendar.getInstance()
                    val currentMonth = calendar.get(Calendar.MONTH)

                    // Calendar.MONTH is zero-based, so 5 is June. In March 2025 this gives THIS
                    // SEASON (2024/25) and LAST SEASON (2023/24); in July 2025, THIS SEASON
                    // (2025/26) and LAST SEASON (2024/25).
                    if (currentMonth >= 5) {
                        // June to December: the season is current year/next year
                        val currentSeason =
                            removeCharsAroundPrefix("${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.YEAR) + 1}")
                        currentSeasonLabel += " ($currentSeason)"

                        val lastSeason =
                            removeCharsAroundPrefix("${calendar.get(Calendar.YEAR) - 1}/${calendar.get(Calendar.YEAR)}")
                        lastSeasonLabel += " ($lastSeason)"
                    } else {
                        // January to end of May: the season is last year/current year
                        val currentSeason =
                            removeCharsAroundPrefix("${calendar.get(Calendar.YEAR) - 1}/${calendar.get(Calendar.YEAR)}")
                        currentSeasonLabel += " ($currentSeason)"

                        val lastSeason =
                            removeCharsAroundPrefix("${calendar.get(Calendar.YEAR) - 2}/${calendar.get(Calendar.YEAR) - 1}")
                        lastSeasonLabel += " ($lastSeason)"
                    }

                    Log.e("----------------SeasonStatus", "${seasonStatus.value}${seasonStatuses.value}")
                    LazyColumn(modifier = Modifier
                        .fillMaxWidth()) {
                        DiaryScreenLambda(
                            seasonStatus = seasonStatus,
                            monthList = monthList,
                            seasonStatuses = seasonStatuses,
                            monthLists = monthLists,
                            currentSeasonLabel = currentSeasonLabel,
                            navController = navController,
                            lastSeasonLabel = lastSeasonLabel
                        )
                    }
                }


            }
        }

        /**
         * The form state comes from the treatment plan name, or an empty name when there is none.
         * Both option lists are filtered on every recomposition by whether they contain the search
         * text, ignoring case, and ListContent renders the matches with the submit callback.
         * Loading runs once on entry; refreshing runs whenever vm.refreshKey changes.
         */
        @Composable
        fun WholeHerdTreatmentScreen(
            navController: NavigationHost,
            vm: TreatmentPlanViewModel
        ) {
            val treatmentPlanName = vm.getTreatmentPlan().name
            val formState = c0_2.x0(treatmentPlanName ?: "")
            val searchText = formState.searchText

            val matchingOptions = formState.options.value.filter {
                it.contains(searchText.value.annotatedString.text, true)
            }
            val matchingExtraOptions = formState.extraOptions.value.filter {
                it.contains(searchText.value.annotatedString.text, true)
            }

            val submitBtnAction = PresentationCallback(vm, formState, navController, 6)

            LaunchedEffect(Unit, WholeHerdLoadEffect(vm, formState, null))
            LaunchedEffect(vm.refreshKey, WholeHerdRefreshEffect(vm, formState, null))

            Column(modifier = Modifier.background(colorResource(id = R.color.white_background))) {
                AnimatedVisibility(
                    visible = !formState.hideHeader.value,
                    content = WholeHerdHeader(navController)
                )
                val expanded = remember { mutableStateOf(false) }
                val onSearchChange = remember(formState) { WholeHerdSearchChange(formState, 2) }
                val inputState = formState.inputState
                val inputErrorState = formState.inputErrorState
                // Computed from the options present at first composition and kept afterwards, even
                // if options arrive later.
                val noOptions = remember { mutableStateOf(formState.options.value.isNullOrEmpty()) }
                k_2.h(null, searchText, null, expanded, onSearchChange, inputState, inputErrorState, noOptions)
                LazyColumn(
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                    content = ListContent(formState, matchingExtraOptions, matchingOptions, submitBtnAction, expanded, 9)
                )
            }
        }

        /**
         * One card of the treatment lists (xd.AppUtils.SwipeableTreatmentRow; ComposableDelegateLambda
         * is its restart): the animal, or the group, and its condition; each treatment's drug with the
         * date and time it started and the doses given; on the Treating tab the next dose, on the
         * Withhold tab the estimated return to vat. Pressing a single animal's card opens its treatment
         * in DorneRaActivity to edit or continue it (TreatmentActionRunnable kind 0).
         */
        @JvmStatic
        @Composable
        fun showTreatmentCard(
            viewModel: app.sync4.DiaryViewModel,
            model: app.sync3.AllTreatmentModel,
            navController: NavHostController,
            isGroup: Boolean,
            tabIndex: Int,
            showReturnToVat: Boolean
        ) {
            // Nothing is drawn when atDosePair is empty or its first record is null. dateTime
            // formats an ISO string as dd/MM/yyyy HH:mm in the default locale, or gives an empty
            // string when parsing returns -1.
            val first = model.atDosePair.firstOrNull()?.first?.record as app.syvano.DorneRa? ?: return
            val context = androidx.compose.ui.platform.LocalContext.current
            val scope = rememberCoroutineScope()
            val rowState = androidx.compose.material.rememberSwipeableState(0)
            val dateTime = { iso: String? ->
                val millis = app.util2.TreatmentFormatter.parseIsoDateTimeMillis(iso)
                if (millis == -1L) "" else java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale.getDefault()).format(java.util.Date(millis))
            }
            val open = if (isGroup) Modifier else Modifier.clickable(onClick = com.application.dairy.diary.login.presentation.TreatmentActionRunnable(
                0, scope, viewModel, model.atDosePair.first().first, rowState, context
            ))
            Column(modifier = open.fillMaxWidth().padding(12.dp)) {
                // A single animal is labelled "COW " plus animalId, falling back to birthId when
                // animalId is null or empty; a group shows mobName.
                Text(if (isGroup) first.mobName ?: "" else "COW " + (first.animalId?.takeIf { it.isNotEmpty() } ?: first.birthId ?: ""), fontWeight = FontWeight.SemiBold)
                Text((model.diagnostics?.record as app.syvano.DiagnosisRecord?)?.diseaseCondition ?: first.diseaseCondition ?: "")
                for ((pair, doses) in model.atDosePair) {
                    val treatment = pair.record as app.syvano.DorneRa
                    // The drugNameDdApp value wins when non-empty, otherwise drugName is shown.
                    // The doses line counts the doses paired with that treatment.
                    Text((treatment.drugNameDdApp?.takeIf { it.isNotEmpty() } ?: treatment.drugName ?: "") + " Started: " + dateTime(treatment.treatmentStart))
                    Text("Doses given: " + doses.size)
                }
                when (tabIndex) {
                    // Tab 0 shows the next dose only when lastDoseTime is set and doseStatus is
                    // not 1. Tab 1 shows the return-to-vat date when it is set. Other tabs show
                    // neither.
                    0 -> model.lastDoseTime?.takeIf { model.doseStatus != 1 }?.let { Text("Next dose: " + dateTime(app.util2.TreatmentFormatter.millisToIsoDateTime(it))) }
                    1 -> model.estimatedRtvDate?.let { Text("Return to vat: " + dateTime(app.util2.TreatmentFormatter.millisToIsoDateTime(it))) }
                    else -> Unit
                }
            }
        }

        /**
         * Three tabs over the same list: Treating, Withhold, and either Returned or Completed
         * depending on animal. Pressing a tab animates the pager to its page; pressing a row
         * navigates to "dorneRa/" followed by the animal's id.
         */
        @OptIn(ExperimentalPagerApi::class)
        @JvmStatic
        @Composable
        fun showDorneRaScreen(
            mainViewModel: MainViewModel,
            atList: List<Animal>,
            navController: NavHostController,
            animal: Boolean
        ) {
            val treatmentFilters = listOf("Treating", "Withhold", if (animal) "Returned" else "Completed")
            val scope = rememberCoroutineScope()
            // Reopens the tab last selected on this screen.
            val initialPage = when (mainViewModel.selectedTabs.value[if (animal) "wht" else "at"]) {
                "atWithhold", "whtWithhold" -> 1
                "atCompleted", "whtCompleted" -> 2
                else -> 0
            }
            // rememberPagerState reads initialPage only when the state is first created. Example:
            // with animal false and selectedTabs["at"] = "atWithhold", the pager opens on page 1;
            // a missing or unknown entry opens page 0.
            val pagerState = rememberPagerState(initialPage = initialPage)
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.background(Color.White),
                backgroundColor = colorResource(R.color.white),
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(Modifier.pagerTabIndicatorOffset(pagerState, tabPositions))
                }
            ) {
                treatmentFilters.forEachIndexed { index, filter ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            scope.launch { pagerState.animateScrollToPage(index) }
                        },
                        text = {
                            Text(
                                text = filter,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    )
                }
            }
            HorizontalPager(
                count = treatmentFilters.size,
                modifier = Modifier.background(colorResource(R.color.white_background)),
                state = pagerState,
                verticalAlignment = Alignment.Top
            ) { page ->

                val animalList = remember(atList, page) {
                    // Page 0 matches treatmentStatus, while pages 1 and 2 match
                    // treatmentScheduledStatus; all are lowercased, so case does not matter. Page
                    // 2 wants "return" when animal is true and "completed" otherwise. The result
                    // is remembered per list and page, so filtering reruns only when either
                    // changes.
                    atList.filter {
                        val status = it.treatmentStatus?.lowercase()
                        val scheduled = it.treatmentScheduledStatus.lowercase()
                        when (page) {
                            0 -> status == "treating"
                            1 -> scheduled == "withhold"
                            else -> (if(animal && page == 2) scheduled == "return"
                            else scheduled == "completed")
                        }
                    }
                }
                if (animalList.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .horizontalPadding(13)
                    ) {
                        items(animalList) {
                            // Without a name, the headline is the id alone; with one, it reads "id
                            // - name", cut with an ellipsis after two lines.
                            ListItem(
                                headlineContent = {
                                    if (it.name.isEmpty()) {
                                        Text(it.id)
                                    } else {
                                        Text(
                                            "${it.id} - ${it.name}",
                                            maxLines = 2,
                                            overflow = TextOverflow.Ellipsis
                                        )
                                    }
                                },
                                trailingContent = {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        modifier = Modifier.fillMaxHeight()
                                    ) {
                                        // The cow tag column shows only when
                                        // SystemInfo.IS_COW_TAG_ENABLED is on and the tag is not
                                        // blank after trimming.
                                        if (SystemInfo.IS_COW_TAG_ENABLED && it.cowTag.trim() != "") {
                                            Column(
                                                verticalArrangement = Arrangement.Center,
                                                horizontalAlignment = Alignment.End
                                            ) {
                                                Text(
                                                    fontSize = 9.sp,
                                                    text = "Cow Tag",
                                                    fontWeight = FontWeight.SemiBold,
                                                    color = Color.Black200
                                                )

                                                Text(
                                                    fontSize = 11.sp,
                                                    text = it.cowTag,
                                                    fontWeight = FontWeight.SemiBold,
                                                    color = Color.DeepBluePalatte,
                                                )

                                            }
                                        }
                                        Icon(
                                            painter = painterResource(R.drawable.forward_arrow),
                                            contentDescription = "Forward arrow",
                                            tint = Color.Unspecified,
                                            modifier = Modifier.size(15.dp)
                                        )
                                    }
                                },
                                modifier = Modifier.clickable {
                                    Utils.run(navController, true, "dorneRa/${it.id}")
                                }
                            )
                        }
                    }
                } else {
                    // An empty page shows a centred "No animal found" instead of the list.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text("No animal found")
                    }
                }
            }
        }
    }
}
