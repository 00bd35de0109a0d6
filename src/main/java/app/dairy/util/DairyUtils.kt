@file:JvmMultifileClass
@file:JvmName("DairyUtils")

package app.dairy.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.InputType
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import app.parsing.RecordPair
import app.syvano.RecordingPage
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.AnalyticsLogger
import app.core.AppContext
import app.dates.DateHelper
import app.dialogs.CountBadge
import app.dialogs.DeleteTreatmentDialog
import app.dialogs.NoConnectionDialog
import app.dialogs.PermissionDeniedDialog
import app.dialogs.RemoveElrinexDialog
import app.farmpractices.PermissionResultCallback
import app.farmpractices.onDownloadStateChanged
import app.farmpractices.syncFarmPractices
import app.farmpractices.updateDocumentId
import app.farmpractices.updateFarmStatus
import app.hygiene.MonthlyCheckListContent
import app.hygiene.MonthlyCheckNavigation
import app.hygiene.data.MonthlyCheck
import app.elrinex.RemoveElrinexAction
import app.elrinex.ScrollThresholdCheck
import app.session.SessionState
import app.sync4.MainViewModel
import app.dornera.ui.DorneRaViewModel
import app.treatment.data.ContentDocument
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.dornera.presentation.ShowDialogAction
import com.application.dairy.diary.dornera.presentation.TreatmentAction
import com.application.dairy.diary.dornera.presentation.TreatmentBackAction
import com.application.dairy.diary.dornera.presentation.TreatmentDateSetListener
import com.application.dairy.diary.dornera.presentation.TreatmentFormContent
import com.application.dairy.diary.dornera.presentation.TreatmentNavigateAction
import com.application.dairy.diary.dornera.presentation.TreatmentScreenEffect
import com.application.dairy.diary.dornera.presentation.dose.DownloadDocumentAction
import com.application.dairy.diary.dornera.presentation.initTreatmentDate
import com.application.dairy.diary.dornera.presentation.onFrequencyChanged
import com.application.dairy.diary.customproduct.FarmSourceLinkAction
import com.application.dairy.diary.monthlyhyginecheck.presentation.MonthlyCheckSemantics
import com.application.dairy.diary.monthlyhyginecheck.presentation.MonthsDividerSemantics
import com.application.dairy.diary.monthlyhyginecheck.presentation.Last18MonthsSemantics as MonthsHeaderSemantics
import com.application.dairy.diary.monthlyhyginecheck.presentation.PerformChecksSemantics
import com.application.dairy.diary.monthlyhyginecheck.presentation.loadMonthlyChecks
import com.application.dairy.diary.elrinex.presentation.OpenDocumentAction
import com.application.dairy.diary.elrinex.presentation.Elrinex
import com.application.dairy.diary.elrinex.presentation.ElrinexClickAction
import com.application.dairy.diary.elrinex.presentation.ElrinexComposables
import com.application.dairy.diary.elrinex.presentation.ElrinexLifecycleEffect
import com.application.dairy.diary.elrinex.presentation.ElrinexListContent
import com.application.dairy.diary.elrinex.presentation.ElrinexListHeader
import com.application.dairy.diary.elrinex.presentation.ElrinexSwipeAction
import com.application.dairy.diary.elrinex.presentation.ElrinexSwipeThreshold
import com.application.dairy.diary.elrinex.presentation.loadPaddocks
import com.application.dairy.diary.elrinex.presentation.resetElrinexSwipe
import com.application.dairy.diary.elrinex.presentation.updateHeaderVisibility
import com.fonterra.dairydiary.beta1.R
import java.util.Calendar
import java.util.ConcurrentModificationException
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@JvmField
var primaryCache: a1.w_2? = null

fun precedingBoundary(index: Int, text: String): Int {
    // The emoji-aware lookup is used only when its instance is available and reports b() == 1. A
    // result of -1 falls through to the platform BreakIterator.
    val emojiCompat = if (androidx.emoji2.text.l_2.c()) androidx.emoji2.text.l_2.a().takeIf { it.b() == 1 } else null
    // The index is stepped back by one and clamped at 0 before the lookup, so index 0 is still
    // valid.
    val emojiBoundary = emojiCompat?.e?.B(java.lang.Math.max(0, index - 1), text)?.takeUnless { it == -1 }
    if (emojiBoundary != null) {
        return emojiBoundary
    }
    val iterator = java.text.BreakIterator.getCharacterInstance()
    iterator.setText(text)
    return iterator.preceding(index)
}

@JvmField
val sharedPreferenceNames = arrayOf("APM_SHARED_PREFERENCES", "SHARED_PREFERENCES_NDK_CRASHES", "com.instabug.chat")

fun followingBoundary(index: Int, text: String): Int {
    val emojiCompat = if (androidx.emoji2.text.l_2.c()) androidx.emoji2.text.l_2.a().takeIf { it.b() == 1 } else null
    // Unlike precedingBoundary, the index is passed as given.
    val emojiBoundary = emojiCompat?.e?.A(index, text)?.takeUnless { it == -1 }
    if (emojiBoundary != null) {
        return emojiBoundary
    }
    val iterator = java.text.BreakIterator.getCharacterInstance()
    iterator.setText(text)
    return iterator.following(index)
}

@JvmField
var secondaryCache: a1.q_2? = null

/**
 * The state array may have spare zero slots at its end. The first zero is replaced in a copy, for
 * example [a, 0, 0] becomes [a, checked, 0]. If there is no spare slot the array grows by one. The
 * input array is never modified, and it is returned as-is when it already holds state_checked.
 */
fun withCheckedState(origin: IntArray): IntArray {
    for (i in origin.indices) {
        when (origin[i]) {
            android.R.attr.state_checked -> return origin
            0 -> {
                val clone = origin.clone()
                clone[i] = android.R.attr.state_checked
                return clone
            }
        }
    }
    return java.util.Arrays.copyOf(origin, origin.size + 1).also { copy ->
        copy[origin.size] = android.R.attr.state_checked
    }
}

/**
 * Hashes are kept in d and keys in e at matching indices, with equal hashes stored next to each
 * other. A miss returns the bitwise-inverted position after the run of equal hashes. Example:
 * hashes [3,5,5,7] with no key match for hash 5 gives 3.inv() = -4.
 */
fun androidx.collection.g_2.findIndex(key: Any?, hash: Int): Int {
    val size = f
    // An empty map answers -1, which is 0.inv(), meaning insertion at position 0.
    if (size == 0) {
        return -1
    }
    val index = try {
        ac.c_2.g0(d, f, hash)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    // A negative result is already the inverted insertion point and is passed through unchanged.
    if (index < 0) {
        return index
    }
    if (key == this.e[index]) {
        return index
    }
    // Search forward, then backward, through entries sharing the same hash
    var end = index + 1
    while (end < size && d[end] == hash) {
        if (key == this.e[end]) {
            return end
        }
        end++
    }
    var i = index - 1
    while (i >= 0 && d[i] == hash) {
        if (key == this.e[i]) {
            return i
        }
        i--
    }
    return end.inv()
}

// The status value is an enum ordinal plus one; zero stands for null.
fun isTerminalStatus(status: Int): Boolean = when (status) {
    // 0 throws and values past 5 throw, so callers must pass a status in 1..5. Only 1 counts as
    // terminal.
    0 -> throw java.lang.NullPointerException()
    1 -> true
    2, 3, 4, 5 -> false
    else -> throw androidx.fragment.app.y_2(10, 0)
}

@JvmField
val newSharedPreferenceNames = arrayOf("instabug_apm", "instabug_ndk_crashes", "instabug_chat")

@JvmField
var resourceCache: c1.c_2? = null

fun isActiveStatus(status: Int): Boolean = when (status) {
    // Same 1..5 range as isTerminalStatus; only 2 and 4 count as active.
    0 -> throw java.lang.NullPointerException()
    2, 4 -> true
    1, 3, 5 -> false
    else -> throw androidx.fragment.app.y_2(10, 0)
}

@JvmField
val instabugPreferenceFiles = arrayOf("instabug", "instabug_apm", "instabug_chat", "instabug_announcements", "instabug_bug_reporting", "instabug_crash", "instabug_survey", "instabug_ndk_crashes")

fun openFrontdoorPage(applicationContext: android.content.Context, mainViewModel: app.sync4.MainViewModel) {

    com.salesforce.androidsdk.app.SalesforceSDKManager.n()
    val info = m5.m_2.m().l()
    var frontdoorUrl = info.k
    var instanceHost: String? = null

    try {
        // Extract instance host, e.g. example.my.salesforce.com
        val url = java.net.URL(frontdoorUrl)
        instanceHost = url.host
    } catch (e: java.net.MalformedURLException) {
    }

    // If the URL has no parsable host nothing is opened. A MalformedURLException only leaves the
    // host null.
    if (!instanceHost.isNullOrEmpty()) {
        // The return page is scoped to the farm selected in the view model; the index must be
        // valid for farmAccounts.
        val pageScope = mainViewModel.farmAccounts.value[mainViewModel.selectedFarmIndex.value].farmId
        val instanceUrl = frontdoorUrl
        frontdoorUrl += "/secur/frontdoor.jsp?sid=" + info.a + "&retURL=https://" + instanceHost + "/animal_practices_and_procedures?f="+pageScope

        if (!instanceUrl!!.startsWith("http://") && !instanceUrl.startsWith("https://")) {
            frontdoorUrl = "http://\$" + frontdoorUrl
        }

        val frontdoorUri = android.net.Uri.parse(frontdoorUrl)
        val browserIntent = android.content.Intent(android.content.Intent.ACTION_VIEW, frontdoorUri).apply {
            // The activity is started from an application context, which requires
            // FLAG_ACTIVITY_NEW_TASK.
            flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        }
        v2.k_2.startActivity(applicationContext, browserIntent, null)
    }
}

fun persistAppLocales(context: android.content.Context, appLocales: String) {
    // If the app-locales found is empty then delete the existing file and do not write a file
    if (appLocales == "") {
        context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        return
    }

    val fileOutputStream: java.io.FileOutputStream = try {
        context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", Context.MODE_PRIVATE)
    } catch (e: java.io.FileNotFoundException) {
        android.util.Log.w("AppLocalesStorageHelper", java.lang.String.format("Storing App Locales : FileNotFoundException: Cannot open file %s for writing ", "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"))
        return
    }

    val serializer = android.util.Xml.newSerializer()

    // Serializer errors are logged, not thrown; the stream is closed in every case.
    try {
        try {
            serializer.setOutput(fileOutputStream, null)

            serializer.startDocument("UTF-8", true)
            serializer.startTag(null, "locales")
            serializer.attribute(null, "application_locales", appLocales)
            serializer.endTag(null, "locales")

            serializer.endDocument()
        } catch (e: java.lang.Exception) {
            android.util.Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: $appLocales", e)
        }
    } finally {
        try {
            fileOutputStream.close()
        } catch (e: java.io.IOException) {
        }
    }

}

fun readAppLocales(context: android.content.Context): String {
    var appLocales: String? = ""

    val fileInputStream: java.io.FileInputStream = try {
        context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
    } catch (fileNotFound: java.io.FileNotFoundException) {
        android.util.Log.w("AppLocalesStorageHelper", "Reading app Locales : Locales record file not found: " + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        return ""
    }

    try {
        val parser = android.util.Xml.newPullParser()

        parser.setInput(fileInputStream, "UTF-8")

        // Parsing ends at the first "locales" element or at the end of the outermost element.
        val outerDepth = parser.depth

        while (true) {
            val type = parser.next()
            if (type == org.xmlpull.v1.XmlPullParser.END_DOCUMENT ||
                    type == org.xmlpull.v1.XmlPullParser.END_TAG && parser.depth <= outerDepth) {
                break
            }

            if (type == org.xmlpull.v1.XmlPullParser.END_TAG ||
                    type == org.xmlpull.v1.XmlPullParser.TEXT) {
                continue
            }

            if (parser.name == "locales") {
                appLocales = parser.getAttributeValue(null, "application_locales")
                break
            }

        }
    } catch (e: org.xmlpull.v1.XmlPullParserException) {
        android.util.Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :" + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
    } catch (e: java.io.IOException) {
        android.util.Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :" + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
    } finally {
        try {
            fileInputStream.close()
        } catch (e: java.io.IOException) {
        }
    }
    // An empty value deletes the file, so a later read takes the file-not-found path.
    if (appLocales!!.isEmpty()) {
        context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
    }
    return appLocales
}

@JvmField
val emptyStringArray: Array<String> = arrayOf()

fun announceForAccessibility(announcement: String) {
    // Announcements are sent only when isTalkBackEnabled finds a matching service. Other screen
    // readers get nothing.
    if (android.os.Build.VERSION.SDK_INT >= 16 && isTalkBackEnabled()) {
        val event = android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_ANNOUNCEMENT)
        if (event != null) {
            event.text.add(announcement)
            val context = app.core.ApplicationHolder.context
            val manager = if (context == null) null else context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as android.view.accessibility.AccessibilityManager?
            manager?.sendAccessibilityEvent(event)
        }
    }
}

/**
 * On release 30 and later the platform call is used; below that the text is trimmed into
 * EditorInfo extras by hand. Below 30 a null text throws before anything is written.
 */
fun setInitialSurroundingText(info: android.view.inputmethod.EditorInfo, text: CharSequence?) {
    if (android.os.Build.VERSION.SDK_INT >= 30) {
        l3.b_2.a(info, text)
        return
    }

    if (text == null) {
        throw java.lang.NullPointerException()
    }

    val selStart: Int = info.initialSelStart
    val selEnd: Int = info.initialSelEnd

    // The initial selection may be reversed (start after end), so it is normalized to a start ≤
    // end pair before any bounds check.
    val initialSelStart = if (selStart > selEnd) selEnd else selStart

    val initialSelEnd = if (selStart > selEnd) selStart else selEnd

    val textLength = text.length
    // A selection outside the text cannot be mapped onto it, so an empty surrounding text with
    // selection 0..0 is published instead.
    if (initialSelStart < 0 || initialSelEnd > textLength) {
        putSurroundingText(info, null, 0, 0)
        return
    }

    // Swallow surrounding text for password field
    val variation = info.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
    if (variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            || variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
            || variation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
        putSurroundingText(info, null, 0, 0)
        return
    }

    // Surrounding text is good to send as is.
    if (textLength <= 2048) {
        putSurroundingText(info, text, initialSelStart, initialSelEnd)
        return
    }

    val inputLength = initialSelEnd - initialSelStart
    // A selection longer than 1024 chars is not sent at all. Only the text around it is kept, and
    // the reported selection becomes empty at the cursor.
    val sourceSelLength = if (inputLength > 1024) {
        0
    } else {
        inputLength
    }
    val incomingTextLength = text.length - initialSelEnd
    val remainingLength = 2048 - sourceSelLength

    // Text after the selection gets whatever the budget leaves once up to 80% is reserved for text
    // before it. Example: length 5000, selection 3000..3010 gives a budget of 2038, 1630 before
    // and 408 after, so 2048 chars are sent in total.
    var numExtraCharsAfterCursor = java.lang.Math.min(incomingTextLength, remainingLength - java.lang.Math.min(initialSelStart, (remainingLength * 0.8).toInt()))
    // Any budget the after-part did not use goes back to the before-part, capped by how much text
    // precedes the selection.
    var numExtraCharsBeforeCursor = java.lang.Math.min(initialSelStart, remainingLength - numExtraCharsAfterCursor)
    var newSelStart = initialSelStart - numExtraCharsBeforeCursor

    // Do not split the surrogate pair.
    if (java.lang.Character.isLowSurrogate(text[newSelStart])) {
        newSelStart += 1
        numExtraCharsBeforeCursor -= 1
    }
    // Likewise the last char kept after the selection is dropped when it is the first half of a
    // surrogate pair.
    if (java.lang.Character.isHighSurrogate(text[initialSelEnd + numExtraCharsAfterCursor - 1])) {
        numExtraCharsAfterCursor -= 1
    }
    val newSelLength = numExtraCharsBeforeCursor + sourceSelLength + numExtraCharsAfterCursor

    // When the selection was dropped, the before and after pieces are joined around the gap.
    // Otherwise one contiguous slice already holds before, selection and after.
    val newString: CharSequence = if (sourceSelLength != inputLength) {
        android.text.TextUtils.concat(text.subSequence(
                newSelStart, newSelStart + numExtraCharsBeforeCursor),
                text.subSequence(initialSelEnd,
                        initialSelEnd + numExtraCharsAfterCursor))
    } else {
        text.subSequence(newSelStart, newSelStart + newSelLength)
    }
    // Offsets are relative to the new string, so the selection starts right after the kept
    // before-part.
    putSurroundingText(info, newString,
            numExtraCharsBeforeCursor,
            numExtraCharsBeforeCursor + sourceSelLength)
}

/**
 * The extras keys must keep these exact strings because they are read back by name. The Bundle is
 * created on first use so later puts cannot hit a null extras.
 */
fun putSurroundingText(info: android.view.inputmethod.EditorInfo, text: CharSequence?, initialSelStart: Int, initialSelEnd: Int) {
    if (info.extras == null) {
        info.extras = android.os.Bundle()
    }
    info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
            if (text != null) android.text.SpannableStringBuilder(text) else null)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
            initialSelStart)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
            initialSelEnd)
}

@Composable
fun stringResourceText(id: Int): String {
    return LocalContext.current.resources.getString(id)
}

@Composable
fun rateAppliedLitresText(vararg formatArgs: Any?): String {
    return LocalContext.current.resources.getString(R.string.rate_applied_litres, *formatArgs)
}

fun String.copyCharsTo(destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    toCharArray(destination, destinationOffset, startIndex, endIndex)
}

fun describeObject(message: Any?): String {
    val stringWriter: java.io.StringWriter
    // Throwables print their message followed by the full stack trace.
    when (message) {
        null -> return "null"
        is Throwable -> {
            stringWriter = java.io.StringWriter()
            val printWriter = java.io.PrintWriter(stringWriter)
            printWriter.print(message.message)
            message.printStackTrace(printWriter)
            return stringWriter.toString()
        }
        is yo.p_2 -> {
            // Each fallback is tried only if the previous one throws, ending at toString.
            return try {
                describeObject(message.d())
            } catch (e: Exception) {
                try {
                    describeObject(message.c())
                } catch (e: Exception) {
                    try {
                        message.e()
                    } catch (e: java.io.IOException) {
                        message.toString()
                    }
                }
            }
        }
        is org.json.JSONObject -> {
            try {
                // JSON is pretty-printed with an indent of 2. On JSONException it falls through to
                // the plain toString below.
                return message.toString(2)
            } catch (e: org.json.JSONException) {
                // ignore goto toString() below
            }

        }
        is org.json.JSONArray -> {
            try {
                return message.toString(2)
            } catch (e: org.json.JSONException) {
                // ignore goto toString() below
            }

        }
    }
    return message.toString()
}

@Composable
fun AddTreatmentScreen(navController: i4.z_2, dorneRaViewModel: DorneRaViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val treatmentId = dorneRaViewModel.treatmentId
    val localTreatmentId = dorneRaViewModel.localTreatmentId
    // Both ids empty means a new treatment; the effect code and the header below differ between
    // add and edit.
    if (treatmentId.value.isEmpty() && localTreatmentId.value.isEmpty()) {
        DisposableEffect(lifecycleOwner, TreatmentScreenEffect(lifecycleOwner, 5))
    } else {
        DisposableEffect(lifecycleOwner, TreatmentScreenEffect(lifecycleOwner, 4))
    }
    val showDeleteDialog = remember { mutableStateOf(false) }
    if (showDeleteDialog.value) {
        // The dialog reads the first treatment, so treatments must be non-empty whenever it is
        // shown.
        val animalId = dorneRaViewModel.treatments.value[0].animalId.value.text
        DeleteTreatmentDialog(animalId, { showDeleteDialog.value = false },
                TreatmentAction(10, navController, dorneRaViewModel))
    }
    val context = LocalContext.current
    val frequency = remember { mutableStateOf(dorneRaViewModel.selectedFrequency.value) }
    val frequencyIndex = remember { mutableStateOf(-1) }
    val frequencies = listOf("Twice a Day", "Once a Day", "3 in 2 Days")
    val isStandalone = if (context is DorneRaActivity) context.isStandalone else false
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
    if (dorneRaViewModel.currentHour < 0) {
        dorneRaViewModel.currentHour = calendar.get(Calendar.HOUR_OF_DAY)
    }
    val startDateText = dorneRaViewModel.startDateText
    if (startDateText.value.isBlank()) {
        // Calendar months are zero-based, hence the + 1. Single digits are zero-padded, so day 5
        // shows as "05".
        startDateText.value = (if (day.value < 10) "0" + day.value else day.value.toString()) + "/" +
                (if (month.value + 1 < 10) "0" + (month.value + 1) else (month.value + 1).toString()) + "/" +
                year.value + " (Today)"
    }
    val datePickerDialog = android.app.DatePickerDialog(context, R.style.Dialogs,
            TreatmentDateSetListener(year, month, day, dorneRaViewModel, 0), year.value, month.value, day.value)
    val amPmIndex = dorneRaViewModel.amPmIndex
    if (amPmIndex.value == -1) {
        // Before noon selects index 0 ("AM"). The -1 check keeps a value already chosen.
        amPmIndex.value = if (dorneRaViewModel.currentHour < 12) 0 else 1
    }
    val timeOfDayIndex = dorneRaViewModel.timeOfDayIndex
    if (timeOfDayIndex.value == -1) {
        val hour = dorneRaViewModel.currentHour
        // Hours before 10 map to Morning, before 16 to Midday, otherwise Evening. Hour 14 gives
        // Midday.
        timeOfDayIndex.value = if (hour < 10) 0 else if (hour < 16) 1 else 2
    }
    val treatmentAction = TreatmentAction(11, navController, dorneRaViewModel)
    val showDatePicker = ShowDialogAction(datePickerDialog, 1)
    val backAction = TreatmentBackAction(navController)
    val navigateAction = TreatmentNavigateAction(navController, 10)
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

private fun logScreenView(screenName: String) {
    val bundle = Bundle()
    bundle.putString("screen_name", screenName)
    bundle.putString("screen_class", "Mainactivity")
    val farmSourceId = SessionState.farmSourceId
    // A null or empty farm source id is reported as "Unknown".
    bundle.putString("Farm_Source_ID", if (!farmSourceId.isNullOrEmpty()) SessionState.farmSourceId else "Unknown")
    AnalyticsLogger.logEvent(MainApplication.appContext, "screen_view", bundle)
}

@Composable
fun FarmPracticesScreen(mainViewModel: MainViewModel) {
    // The screen starts in the not-submitted state until updateFarmStatus sets another of the
    // three status strings.
    val farmStatus = remember { mutableStateOf("farm_not_submitted") }
    val documentId = remember { mutableStateOf("") }
    val context = LocalContext.current
    val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
    val permissionLauncher = rememberLauncherForActivityResult(g.c_2(1),
            PermissionResultCallback(permissions, context, mainViewModel, documentId, 14))
    LaunchedEffect(mainViewModel.selectedFarmIndex.value, mainViewModel.refreshKey.value) {
        syncFarmPractices(mainViewModel)
    }
    LaunchedEffect(mainViewModel.contentDocuments.value) {
        updateDocumentId(documentId, mainViewModel)
    }
    LaunchedEffect(mainViewModel.farmPracticeRecords.value) {
        updateFarmStatus(farmStatus, documentId, mainViewModel)
    }
    LaunchedEffect(mainViewModel.downloadState.value) {
        onDownloadStateChanged(farmStatus, mainViewModel)
    }
    val showNoConnectionDialog = remember { mutableStateOf(false) }
    val showPermissionDialog = remember { mutableStateOf(false) }
    if (showPermissionDialog.value) {
        PermissionDeniedDialog({ showPermissionDialog.value = false })
    }
    if (showNoConnectionDialog.value) {
        NoConnectionDialog({ showNoConnectionDialog.value = false })
    }
    Column(
            modifier = Modifier.background(colorResource(R.color.white_background), RectangleShape).fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 12.dp, end = 12.dp, bottom = 36.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (farmStatus.value == "farm_submitted_file_exists") {
            Image(painter = painterResource(R.drawable.ic_icon), contentDescription = "",
                    modifier = Modifier.padding(start = 12.dp, top = 42.dp))
            logScreenView("FarmPracticesScreenViewDocument")
            Text("Food Safety Practices and Procedures for your farm are available below.",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp).fillMaxWidth(),
                    color = colorResource(R.color.grey_dark_text), fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.h6)
            Text("These help meet your on-farm compliance obligations and ensure food safety.",
                    modifier = Modifier.padding(start = 12.dp, top = 24.dp, bottom = 24.dp),
                    color = colorResource(R.color.grey_dark_faint_text), textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2)
            kotlinx.coroutines.c0_2.m(Modifier.padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 12.dp),
                    "View Document", OpenDocumentAction(mainViewModel, context, 4))
            Text("You can still edit them here:", modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                    color = colorResource(R.color.grey_dark_faint_text), style = MaterialTheme.typography.body2)
            Text("farm-portal.example/records",
                    modifier = Modifier.padding(start = 12.dp)
                            .clickable(onClick = FarmSourceLinkAction(mainViewModel, context, showNoConnectionDialog, 4)),
                    color = colorResource(R.color.blue_primary))
        } else if (farmStatus.value == "farm_not_submitted") {
            logScreenView("FarmPracticesScreen_NotSubmitted")
            Image(painter = painterResource(R.drawable.androidcloseicon__1_), contentDescription = "",
                    modifier = Modifier.padding(start = 12.dp, top = 42.dp))
            Text("Food Safety Practices and Procedures for this farm have not been submitted.",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp).fillMaxWidth(),
                    color = colorResource(R.color.grey_dark_text), fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.h6)
            Text("Completing digitally means each year you'll only need to review and confirm, rather than write them out again.",
                    modifier = Modifier.padding(start = 12.dp, top = 24.dp, bottom = 24.dp),
                    color = colorResource(R.color.grey_dark_faint_text), textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2)
            kotlinx.coroutines.c0_2.n(Modifier.padding(12.dp), "Complete Online", null, false,
                    colorResource(R.color.blue_primary), colorResource(R.color.white_all),
                    FarmSourceLinkAction(mainViewModel, context, showNoConnectionDialog, 5),
                    painterResource(R.drawable.navigate))
            Text("Once submitted, a copy will be available here.",
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                    color = colorResource(R.color.grey_dark_faint_text), textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2)
        } else if (farmStatus.value == "farm_submitted_file_not_exists") {
            logScreenView("FarmPracticesScreen_ManualDownload")
            Image(painter = painterResource(R.drawable.ic_icon), contentDescription = "",
                    modifier = Modifier.padding(start = 12.dp, top = 42.dp))
            Text("Food Safety Practices and Procedures for this farm have been submitted.",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp).fillMaxWidth(),
                    color = colorResource(R.color.grey_dark_text), fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.h6)
            Text("When the app next syncs on Wi-Fi, a copy will be available here.",
                    modifier = Modifier.padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 24.dp),
                    color = colorResource(R.color.grey_dark_faint_text), textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2)
            kotlinx.coroutines.c0_2.m(Modifier.padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 12.dp),
                    "Download", DownloadDocumentAction(permissions, context, permissionLauncher, documentId,
                    mainViewModel, showPermissionDialog, showNoConnectionDialog))
            val connectivityManager = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            // Only Wi-Fi, cellular, Ethernet and Bluetooth transports count as connected here.
            val isConnected = if (activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
            } else {
                false
            }
            if (isConnected) {
                val manager = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The charges notice appears only when the active network has a cellular
                // transport. Below release 29 the legacy network info must also be connected or
                // connecting.
                val isMobileNetwork = if (Build.VERSION.SDK_INT >= 29) {
                    manager.getNetworkCapabilities(manager.activeNetwork)
                            ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                } else if (manager.activeNetworkInfo != null) {
                    if (manager.activeNetworkInfo!!.isConnectedOrConnecting) {
                        manager.getNetworkCapabilities(manager.activeNetwork)
                                ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                    } else {
                        false
                    }
                } else {
                    false
                }
                if (isMobileNetwork) {
                    Text("Charges may apply over mobile networks.", modifier = Modifier.padding(bottom = 12.dp),
                            color = colorResource(R.color.grey_dark_faint_text), style = MaterialTheme.typography.body2)
                }
            }
            Text("You can still edit them here:", modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                    color = colorResource(R.color.grey_dark_faint_text), style = MaterialTheme.typography.body2)
            Text("farm-portal.example/records",
                    modifier = Modifier.padding(start = 12.dp)
                            .clickable(onClick = FarmSourceLinkAction(mainViewModel, context, showNoConnectionDialog, 6)),
                    color = colorResource(R.color.blue_primary))
        }
    }
}

@Composable
fun ElrinexRow(elrinex: Elrinex, viewModel: MainViewModel) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white_background), RectangleShape)) {
        Row(
                modifier = Modifier.clickable(onClick = ElrinexClickAction(context, elrinex, viewModel)).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 5.6 and 1.4 split the row 80/20 between details and the edit affordance.
            Row(modifier = Modifier.weight(5.6f)) {
                Column(modifier = Modifier.padding(start = 16.dp, top = 6.dp, bottom = 6.dp)) {
                    Text(elrinex.name, color = colorResource(R.color.grey_dark_text), fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.body1)
                    Text(elrinex.area.toString() + " Ha", color = colorResource(R.color.grey_dark_text),
                            fontWeight = FontWeight.Medium, style = MaterialTheme.typography.body2)
                    Text(elrinex.coverage.toString() + "% Coverage", color = colorResource(R.color.grey_dark_faint_text),
                            style = MaterialTheme.typography.body2)
                    // Locale.ROOT keeps upper-casing independent of the device language.
                    Text(elrinex.category.uppercase(Locale.ROOT), modifier = Modifier.padding(bottom = 2.dp),
                            color = colorResource(R.color.grey_dark_faint_text), style = MaterialTheme.typography.caption)
                }
            }
            Row(
                    modifier = Modifier.weight(1.4f).fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Text("edit".uppercase(Locale.ROOT), modifier = Modifier.padding(start = 12.dp),
                        color = colorResource(R.color.grey_dark_faint_text), fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.caption)
                Icon(painterResource(R.drawable.baseline_navigate_next), "", Modifier.padding(end = 8.dp),
                        tint = colorResource(R.color.grey_dark_faint_text))
            }
        }
        Divider(modifier = Modifier.padding(start = 16.dp), color = colorResource(R.color.grey_theme), thickness = 1.dp)
    }
}

@Composable
fun ElrinexListScreen(viewModel: MainViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Shared with the lifecycle observer and the loading effect, which update it
    val isFirstLoad = kotlin.jvm.internal.Ref.ObjectRef<Boolean>()
    isFirstLoad.element = remember { false }
    val listState = rememberLazyListState()
    val showHeader = remember { mutableStateOf(true) }
    // The 50 dp threshold is converted to pixels for the current density before the scroll check
    // compares offsets.
    val scrollThreshold = with(LocalDensity.current) { 50.dp.toPx() }
    val isScrolled = remember { derivedStateOf(ScrollThresholdCheck(listState, scrollThreshold, 4)) }
    LaunchedEffect(isScrolled.value) {
        updateHeaderVisibility(showHeader, isScrolled)
    }
    DisposableEffect(lifecycleOwner, ElrinexLifecycleEffect(lifecycleOwner, isFirstLoad, viewModel))
    LaunchedEffect(viewModel.elrinexRefresh.value, viewModel.selectedFarmIndex.value, viewModel.refreshKey.value) {
        loadPaddocks(viewModel, isFirstLoad)
    }
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white_background), RectangleShape)) {
        val paddocks = viewModel.paddocks
        AnimatedVisibility(visible = paddocks.value.isNotEmpty()) {
            ElrinexListHeader(viewModel)
        }
        if (paddocks.value.isNotEmpty()) {
            Divider(modifier = Modifier.padding(horizontal = 16.dp), color = colorResource(R.color.grey_theme),
                    thickness = 1.dp)
        }
        AnimatedVisibility(visible = paddocks.value.isEmpty(), content = ElrinexComposables.emptyState)
        LazyColumn(state = listState, content = ElrinexListContent(viewModel, showHeader, 0))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableElrinexRow(elrinex: Elrinex, viewModel: MainViewModel, resetSwipe: Boolean) {
    val showRemoveDialog = remember { mutableStateOf(false) }
    val swipeState = rememberSwipeableState(0)
    val coroutineScope = rememberCoroutineScope()
    if (showRemoveDialog.value) {
        RemoveElrinexDialog(elrinex.name, ElrinexSwipeAction(showRemoveDialog, coroutineScope, swipeState, 0),
                RemoveElrinexAction(viewModel, elrinex, coroutineScope, showRemoveDialog, swipeState, 7))
    }
    val removeButtonWidth = 90.dp
    // Anchor 0 px is the closed state and the remove button's width in px is the open state, so a
    // full swipe reveals exactly the button. At density 2.0 that is 180 px.
    val anchors = mapOf(0f to 0, with(LocalDensity.current) { removeButtonWidth.toPx() } to 2)
    Box(
            modifier = Modifier.fillMaxWidth(1f).wrapContentHeight().swipeable(
                    state = swipeState,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                    thresholds = ElrinexSwipeThreshold.INSTANCE,
                    resistance = g0.y4_2()
            )
    ) {
        // Each change of resetSwipe restarts this effect and returns the row to its swipe start.
        LaunchedEffect(resetSwipe) {
            resetElrinexSwipe(coroutineScope, swipeState)
        }
        Row(modifier = Modifier.fillMaxWidth(1f).background(colorResource(R.color.grey_theme)).matchParentSize()) {
            Row(
                    modifier = Modifier.background(colorResource(R.color.grey_theme), RectangleShape).fillMaxWidth()
                            .fillMaxSize().weight(0.5f)
            ) {
                Box(
                        modifier = Modifier.background(colorResource(R.color.remove_border), RectangleShape).fillMaxSize()
                                .width(removeButtonWidth)
                                .clickable(onClick = ElrinexSwipeAction(showRemoveDialog, coroutineScope, swipeState, 1)),
                        contentAlignment = Alignment.Center
                ) {
                    Text(stringResourceText(R.string.action_remove), modifier = Modifier.fillMaxWidth(1f),
                            color = colorResource(R.color.white_all), fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center, style = MaterialTheme.typography.body1)
                }
            }
        }
        Box(
                modifier = Modifier.offset { IntOffset(swipeState.offset.value.roundToInt(), 0) }.fillMaxWidth()
                        .wrapContentHeight()
        ) {
            ElrinexRow(elrinex, viewModel)
        }
    }
}

@Throws(org.json.JSONException::class)
fun toContentValues(key: rm.i_2): android.content.ContentValues {
    val contentValuesObject = android.content.ContentValues()
    contentValuesObject.put("survey_id", key.d)
    contentValuesObject.put("uuid", key.e ?: "null")
    contentValuesObject.put("action_on_type", key.g)
    contentValuesObject.put("surveyTargeting", key.f.toJson())
    // SQLite has no boolean type, so flags are stored as 1 or 0. A null uuid is stored as the text
    // "null".
    contentValuesObject.put("answered", if (key.h) 1 else 0)
    contentValuesObject.put("dismissed_at", key.i)
    contentValuesObject.put("shown_at", key.j)
    contentValuesObject.put("isCancelled", if (key.k) 1 else 0)
    contentValuesObject.put("attemptCount", key.l)
    contentValuesObject.put("eventIndex", key.m)
    contentValuesObject.put("shouldShowAgain", if (key.p) 1 else 0)
    contentValuesObject.put("sessionCounter", key.o)
    contentValuesObject.put("is_already_shown", if (key.n) 1 else 0)
    return contentValuesObject
}

fun migrateSharedPreferences(context: android.content.Context) {
    // Old and new names are paired by index, so both arrays must keep the same length and order.
    val prefFrom_len = sharedPreferenceNames.size
    var i = 0
    while (i < prefFrom_len) {
        val oldPrefsSharedPreferences = context.getSharedPreferences(sharedPreferenceNames[i], Context.MODE_PRIVATE)
        val newPrefsSharedPreferences = context.getSharedPreferences(newSharedPreferenceNames[i], Context.MODE_PRIVATE)
        val newPrefsEditor = newPrefsSharedPreferences.edit()

        val entries = oldPrefsSharedPreferences.all.entries
        // Only boolean, float, int, long and string values are copied; string sets are not carried
        // over.
        for ((key, value) in entries) {
            when (value) {
                is Boolean -> newPrefsEditor.putBoolean(key, value)
                is Float -> newPrefsEditor.putFloat(key, value)
                is Int -> newPrefsEditor.putInt(key, value)
                is Long -> newPrefsEditor.putLong(key, value)
                is String -> newPrefsEditor.putString(key, value)
            }
        }
        // The new file is committed before the old one is cleared. A stop between the two steps
        // leaves the data in both files rather than in neither.
        newPrefsEditor.commit()

        val oldPrefsEditor = oldPrefsSharedPreferences.edit()
        oldPrefsEditor.clear()
        oldPrefsEditor.commit()
        i++
    }
}

fun migratePreferenceValues(context: android.content.Context,
                            prefFileName: String,
                            isUpgradingToV4i: Boolean): Unit {
    hb.a_2.Y0("IBG-Core", "Migrating shared preferences file $prefFileName")

    val sharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()

    val entries = sharedPreferences.all.entries
    for ((key, value) in entries) {
        // Only string values are rewritten; entries of every other type are left untouched in the
        // file.
        if (value is String) {
            var data: String? = value

            // When upgrading, a string is passed through li.a_2.c only if li.a_2.a returns null
            // for it or returns it unchanged. Values li.a_2.a can turn into something different
            // are written back as they were.
            if (isUpgradingToV4i) {
                val decrypted = li.a_2.a(1, data)
                if (decrypted == null || data == decrypted) {
                    val encryptedData = li.a_2.c(1, data)
                    if (encryptedData != null) {
                        data = encryptedData
                    }
                }
            } else {
                // Otherwise each value is replaced by li.a_2.a's result when that is non-null, and
                // left unchanged when it is null.
                val decrypted = li.a_2.a(1, data)
                if (decrypted != null) {
                    data = decrypted
                }
            }

            editor.putString(key, data)
        }
    }

    editor.commit()
}

fun setListViewHeightToContent(listView: android.widget.ListView?) {
    if (listView == null) return

    val adapter = listView.adapter ?: return

    // listView.width is 0 before the first layout pass, so this should run after layout or items
    // are measured at zero width.
    val widthMeasureSpec = android.view.View.MeasureSpec.makeMeasureSpec(listView.width, android.view.View.MeasureSpec.AT_MOST)
    val heightMeasureSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)

    var totalHeight = 0

    for (i in 0 until adapter.count) {
        val listItem = adapter.getView(i, null, listView)
        listItem?.let {
            it.measure(widthMeasureSpec, heightMeasureSpec)
            totalHeight += it.measuredHeight
        }
    }

    val params = listView.layoutParams
    val dividerHeight = listView.dividerHeight
    // Dividers sit only between items, hence count - 1 of them.
    params.height = totalHeight + dividerHeight * (adapter.count - 1)
    listView.layoutParams = params
    listView.requestLayout()

}

/**
 * Both arrays get the same capacity; findIndex reads d and e with the same index.
 */
fun allocateArrays(array: androidx.collection.g_2, capacity: Int): Unit {
    array.d = IntArray(capacity)
    array.e = arrayOfNulls(capacity)
}

@Synchronized
fun updateSurveyInteraction(key: rm.i_2) {

    val dbHelperObject = kj.a_2.a()
    val dbObject = dbHelperObject.c()
    val whereClause = "survey_id=? AND uuid=? AND action_on_type=?"
    val whereArgs = arrayOf(key.d.toString(), key.e, key.g.toString())

    try {
        dbObject.y()
        dbObject.X(
                "user_interaction",
                toContentValues(key),
                whereClause,
                whereArgs
        )

        dbObject.W()
        hb.a_2.G("IBG-Surveys", "survey user interaction with survey id: ${key.d} and uuid: ${key.e} has been updated ")
    } catch (e: org.json.JSONException) {
        hb.a_2.s0("IBG-Surveys", "survey updating failed due to ${e.message}")
        e0.g1_2.t(0, "survey updating failed due to ${e.message}", e)
    } finally {
        dbObject.A()
        synchronized(dbObject) {}
    }

}

fun checkIndex(index: Int, size: Int): Unit {
    // Valid positions for an element are 0 until size; with size 3 that is 0..2.
    if (index < 0 || index >= size) {
        throw java.lang.IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkPositionIndex(index: Int, size: Int): Unit {
    // A position may equal size, for example to insert at the end, so size 3 allows 0..3.
    if (index < 0 || index > size) {
        throw java.lang.IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before order, so (2, 4, size 3) throws IndexOutOfBounds while (2, 1, size 3)
 * throws IllegalArgument. An empty range with from == to is allowed.
 */
fun checkRange(fromIndex: Int, toIndex: Int, size: Int): Unit {
    if (fromIndex < 0 || toIndex > size) {
        throw java.lang.IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw java.lang.IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

@Composable
fun InteractionSource.collectPressedState(): MutableState<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    // Presses are tracked individually, so the state stays pressed until every press is released
    // or cancelled. With two fingers down, lifting one keeps it pressed.
    LaunchedEffect(this) {
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }
            isPressed.value = pressInteractions.isNotEmpty()
        }
    }
    return isPressed
}

fun stackDrawables(underlay: android.graphics.drawable.Drawable?, overlay: android.graphics.drawable.Drawable?): android.graphics.drawable.Drawable? {
    // With one side null the other is returned unwrapped, and two nulls give null.
    if (underlay == null) {
        return overlay
    }
    if (overlay == null) {
        return underlay
    }
    val layerDrawable = android.graphics.drawable.LayerDrawable(arrayOf(underlay, overlay))
    var overlayWidth: Int
    var overlayHeight: Int
    // An intrinsic size of -1 means the overlay has none, so it takes the underlay's full size.
    if (overlay.intrinsicWidth == -1 || overlay.intrinsicHeight == -1) {
        overlayWidth = underlay.intrinsicWidth
        overlayHeight = underlay.intrinsicHeight
    } else if (
        overlay.intrinsicWidth <= underlay.intrinsicWidth &&
        overlay.intrinsicHeight <= underlay.intrinsicHeight
    ) {
        overlayWidth = overlay.intrinsicWidth
        overlayHeight = overlay.intrinsicHeight
    } else {
        // An overlay larger than the underlay is scaled down to fit while keeping its aspect
        // ratio. Example: a 100x50 underlay (ratio 2) with a 200x200 overlay gives 50x50, and with
        // a 300x100 overlay (ratio 3) gives 100x33.
        val overlayRatio = overlay.intrinsicWidth.toFloat() / overlay.intrinsicHeight.toFloat()
        val underlayRatio = underlay.intrinsicWidth.toFloat() / underlay.intrinsicHeight.toFloat()
        if (overlayRatio >= underlayRatio) {
            overlayWidth = underlay.intrinsicWidth
            overlayHeight = (overlayWidth / overlayRatio).toInt()
        } else {
            overlayHeight = underlay.intrinsicHeight
            overlayWidth = (overlayRatio * overlayHeight).toInt()
        }
    }
    // Layer 1 is the overlay; it is sized and centred over the underlay.
    layerDrawable.setLayerSize(1, overlayWidth, overlayHeight)
    layerDrawable.setLayerGravity(1, android.view.Gravity.CENTER)
    return layerDrawable
}

fun tintDrawable(
    drawable: android.graphics.drawable.Drawable?,
    tint: android.content.res.ColorStateList?,
    blendMode: android.graphics.PorterDuff.Mode?): android.graphics.drawable.Drawable? {

    if (drawable == null) {
        return null
    }

    var targetDrawable = drawable
    if (tint != null) {
        // The drawable is mutated only when a tint is given, so its shared state is not changed
        // for other users of the same drawable.
        targetDrawable = drawable.mutate()
        if (blendMode != null) {
            z2.b_2.i(targetDrawable, blendMode)
        }
    }
    return targetDrawable
}

fun logDebug(tag: String?, msg: String) {
    val logger = ko.b_2.a(com.salesforce.androidsdk.app.SalesforceSDKManager.n().d, "MobileSync")
    logger.b(ko.a_2.DEBUG, tag, msg)
}

fun logDebugWithObject(tag: String?, msg: String, obj: Any): Unit {
    // The object is formatted by describeObject, so exceptions include their stack trace.
    logDebug(tag, msg + ": " + describeObject(obj))
}

fun clearFileCache(arg: com.instabug.commons.caching.FileCacheDirectory): Unit {
    var cacheDir: java.io.File? = arg.fileDirectory
    if (cacheDir == null) {
        cacheDir = null
    } else if (!cacheDir.exists()) {
        cacheDir = null
    }

    cacheDir?.deleteRecursively()
}

fun downloadDocument(hasExternalStorage: Boolean, mainViewModel: app.sync4.MainViewModel, fileName: String): Unit {
    val mainWidgetUiState = mainViewModel.contentDocuments.value
    val contentDocumentLinkRecord = when {
        // Only the first content document is considered.
        mainWidgetUiState.isNotEmpty() -> (mainWidgetUiState[0] as SyncedEntity<*>).payload as ContentDocument
        else -> null
    }

    // Without storage permission, the download still runs on release 33 and later when a document
    // id is present. With permission and no document, an empty id is passed.
    if (hasExternalStorage || (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && !(contentDocumentLinkRecord?.documentId.isNullOrEmpty()))) {
        mainViewModel.downloadContentDocument(contentDocumentLinkRecord?.documentId ?: "", fileName)
    }
}

fun logError(tag: String?, msg: String, th: Exception?): Unit {
    val logger = ko.b_2.a(com.salesforce.androidsdk.app.SalesforceSDKManager.n().d, "MobileSync")
    logger.c(ko.a_2.ERROR, tag, msg, th)
}

@Throws(java.io.IOException::class)
fun readZipEndRecord(file: java.io.RandomAccessFile): androidx.emoji2.text.y_2 {
    // The end record is at least 22 bytes long, so the scan starts 22 bytes from the end. A
    // shorter file cannot hold a zip end record.
    var offset = file.length() - 22
    if (offset < 0) {
        throw java.util.zip.ZipException("File too short to be a zip file: " + file.length())
    }

    // The record may be followed by a comment of up to 64 KiB, so the backward scan covers at most
    // that many extra bytes, clamped at the start of the file.
    var stopOffset = offset - 65536
    if (stopOffset < 0) {
        stopOffset = 0
    }
    // Zip fields are little-endian while RandomAccessFile.readInt is big-endian, so the signature
    // is byte-reversed once here instead of reversing each read.
    val zipEndCentralDirSignatureBytes = java.lang.Integer.reverseBytes(101010256)
    do {
        file.seek(offset)
        if (file.readInt() == zipEndCentralDirSignatureBytes) {
            // Skip the disk numbers and the record counts
            file.skipBytes(2)
            file.skipBytes(2)
            file.skipBytes(2)
            file.skipBytes(2)

            val headerRecord = androidx.emoji2.text.y_2(1)
            // The two ints read next are, in zip layout, the central directory's size and then its
            // offset. Each is byte-reversed and masked so values at or above 2^31 stay positive as
            // longs.
            headerRecord.b = java.lang.Integer.reverseBytes(file.readInt()).toLong() and 0xFFFFFFFFL
            headerRecord.a = java.lang.Integer.reverseBytes(file.readInt()).toLong() and 0xFFFFFFFFL
            return headerRecord
        }
        // Step back by one byte
        offset--
    } while (offset >= stopOffset)
    throw java.util.zip.ZipException("End Of Central Directory signature not found")
}
