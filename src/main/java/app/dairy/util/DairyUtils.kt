/*
 * Groups unrelated top-level helpers into one JVM class named DairyUtils, covering text-boundary
 * lookup, input-method surrounding text, app-locale file storage, drawable composition, index
 * checks, logging and Compose helpers, plus the add/edit treatment screen. Most functions stand
 * alone. persistAppLocales and readAppLocales share one private file and must agree on its XML
 * layout. setInitialSurroundingText hands its result to putSurroundingText. The logging helpers
 * route objects through describeObject.
 */
@file:JvmMultifileClass
@file:JvmName("DairyUtils")

package app.dairy.util

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputType
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.sync4.MainViewModel
import com.fonterra.dairydiary.beta1.R
import java.util.ConcurrentModificationException
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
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
import java.util.Calendar
import java.util.Date

/**
 * Returns the character boundary before index, asking the emoji helper first and using a JDK
 * character BreakIterator when that helper is unavailable or answers -1.
 */
fun precedingBoundary(index: Int, text: String): Int {
    val emojiCompat = if (androidx.emoji2.text.l_2.c()) androidx.emoji2.text.l_2.a().takeIf { it.b() == 1 } else null
    // The emoji lookup starts one position back, clamped at zero so index 0 does not pass -1. A
    // result of -1 is discarded so the fallback runs.
    val emojiBoundary = emojiCompat?.e?.B(java.lang.Math.max(0, index - 1), text)?.takeUnless { it == -1 }
    if (emojiBoundary != null) {
        return emojiBoundary
    }
    // A fresh iterator is built on every call. preceding returns BreakIterator.DONE when no
    // earlier boundary exists.
    val iterator = java.text.BreakIterator.getCharacterInstance()
    iterator.setText(text)
    return iterator.preceding(index)
}

/**
 * Mirrors precedingBoundary for the next boundary, but passes index to the emoji lookup unchanged.
 */
fun followingBoundary(index: Int, text: String): Int {
    val emojiCompat = if (androidx.emoji2.text.l_2.c()) androidx.emoji2.text.l_2.a().takeIf { it.b() == 1 } else null
    val emojiBoundary = emojiCompat?.e?.A(index, text)?.takeUnless { it == -1 }
    if (emojiBoundary != null) {
        return emojiBoundary
    }
    val iterator = java.text.BreakIterator.getCharacterInstance()
    iterator.setText(text)
    return iterator.following(index)
}

/**
 * Scans the state set in order and acts on the first slot that is either state_checked or zero.
 * For [a, 0, 0] it returns a copy [a, checked, 0]. The input array is never modified.
 */
fun withCheckedState(origin: IntArray): IntArray {
    for (i in origin.indices) {
        when (origin[i]) {
            android.R.attr.state_checked -> return origin
            // A zero slot is treated as free space, so the set is filled in place on a clone
            // instead of being grown.
            0 -> {
                val clone = origin.clone()
                clone[i] = android.R.attr.state_checked
                return clone
            }
        }
    }
    // With no checked entry and no zero slot, the array grows by one. [a, b] becomes [a, b,
    // checked].
    return java.util.Arrays.copyOf(origin, origin.size + 1).also { copy ->
        copy[origin.size] = android.R.attr.state_checked
    }
}

/**
 * Finds the position of key among entries whose value in d equals hash, comparing key against e at
 * the same index. It returns a negative value when the key is absent.
 */
fun androidx.collection.g_2.findIndex(key: Any?, hash: Int): Int {
    val size = f
    if (size == 0) {
        return -1
    }
    // An IndexOutOfBoundsException here means f no longer matches the arrays, and it is reported
    // as a ConcurrentModificationException.
    val index = try {
        ac.c_2.g0(d, f, hash)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    // A negative lookup result means no entry has this hash, and it is passed back to the caller
    // unchanged.
    if (index < 0) {
        return index
    }
    // Keys are compared with equals, so a null key matches a null slot.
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
    // The complement of the slot just past the run of equal hashes is the not-found result. If the
    // run covers indices 3 to 5 with no match, end is 6 and the result is -7.
    return end.inv()
}

// The status value is an enum ordinal plus one; zero stands for null.
fun isTerminalStatus(status: Int): Boolean = when (status) {
    0 -> throw java.lang.NullPointerException()
    1 -> true
    2, 3, 4, 5 -> false
    else -> throw androidx.fragment.app.y_2(10, 0)
}

/**
 * Uses the same encoding as isTerminalStatus: 0 throws NullPointerException, ordinals 2 and 4
 * (values 2 and 4) are true, 1, 3 and 5 are false, and anything else throws.
 */
fun isActiveStatus(status: Int): Boolean = when (status) {
    0 -> throw java.lang.NullPointerException()
    2, 4 -> true
    1, 3, 5 -> false
    else -> throw androidx.fragment.app.y_2(10, 0)
}

/**
 * Builds a frontdoor URL from the SDK's current account info and opens it in a browser for the
 * selected farm.
 */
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

    // When the stored URL has no parsable host, the method does nothing and opens no browser.
    if (!instanceHost.isNullOrEmpty()) {
        // selectedFarmIndex must be a valid index into farmAccounts, or this line throws.
        val pageScope = mainViewModel.farmAccounts.value[mainViewModel.selectedFarmIndex.value].farmId
        val instanceUrl = frontdoorUrl
        // Appends the frontdoor path with info.a as the sid parameter. The return URL points at
        // the same host's practices page, with the farm id as f.
        frontdoorUrl += "/secur/frontdoor.jsp?sid=" + info.a + "&retURL=https://" + instanceHost + "/animal_practices_and_procedures?f="+pageScope

        if (!instanceUrl!!.startsWith("http://") && !instanceUrl.startsWith("https://")) {
            frontdoorUrl = "http://\$" + frontdoorUrl
        }

        val frontdoorUri = android.net.Uri.parse(frontdoorUrl)
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity starts from an application context
        // rather than an Activity.
        val browserIntent = android.content.Intent(android.content.Intent.ACTION_VIEW, frontdoorUri).apply {
            flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        }
        v2.k_2.startActivity(applicationContext, browserIntent, null)
    }
}

/**
 * Saves the locale list as a one-element XML file that readAppLocales parses back. An empty string
 * removes the file instead.
 */
fun persistAppLocales(context: android.content.Context, appLocales: String) {
    // If the app-locales found is empty then delete the existing file and do not write a file
    if (appLocales == "") {
        context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        return
    }

    // If the file cannot be opened, the failure is only logged and nothing is written.
    val fileOutputStream: java.io.FileOutputStream = try {
        context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", Context.MODE_PRIVATE)
    } catch (e: java.io.FileNotFoundException) {
        android.util.Log.w("AppLocalesStorageHelper", java.lang.String.format("Storing App Locales : FileNotFoundException: Cannot open file %s for writing ", "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"))
        return
    }

    val serializer = android.util.Xml.newSerializer()

    // Serialization errors are logged, not rethrown. The finally block closes the stream either
    // way, so a partial file may remain.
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

/**
 * Reads the locale list saved by persistAppLocales. It returns an empty string when the file is
 * missing or unreadable.
 */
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

        // The starting depth marks the document level, so the loop stops at the end of the
        // document or at a closing tag back at that depth.
        val outerDepth = parser.depth

        while (true) {
            val type = parser.next()
            if (type == org.xmlpull.v1.XmlPullParser.END_DOCUMENT ||
                    type == org.xmlpull.v1.XmlPullParser.END_TAG && parser.depth <= outerDepth) {
                break
            }

            // Only start tags are inspected. Text and closing tags inside the document are
            // skipped.
            if (type == org.xmlpull.v1.XmlPullParser.END_TAG ||
                    type == org.xmlpull.v1.XmlPullParser.TEXT) {
                continue
            }

            // The first start tag named locales supplies the value, and no further parsing
            // happens.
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
    // An empty result also deletes the file, so a blank record does not persist between reads.
    if (appLocales!!.isEmpty()) {
        context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
    }
    return appLocales
}

/**
 * Sends a spoken announcement through the system accessibility manager, but only when
 * isTalkBackEnabled() returns true.
 */
fun announceForAccessibility(announcement: String) {
    if (android.os.Build.VERSION.SDK_INT >= 16 && isTalkBackEnabled()) {
        val event = android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_ANNOUNCEMENT)
        if (event != null) {
            event.text.add(announcement)
            val context = app.core.ApplicationHolder.context
            // Without an application context the event is built but not sent.
            val manager = if (context == null) null else context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as android.view.accessibility.AccessibilityManager?
            manager?.sendAccessibilityEvent(event)
        }
    }
}

/**
 * Stores up to 2048 characters of text around the selection in the editor extras. The window is
 * centred on the selection, and password fields are left blank.
 */
fun setInitialSurroundingText(info: android.view.inputmethod.EditorInfo, text: CharSequence?) {
    if (android.os.Build.VERSION.SDK_INT >= 30) {
        l3.b_2.a(info, text)
        return
    }

    if (text == null) {
        throw java.lang.NullPointerException()
    }

    // The selection may arrive reversed, so start and end are swapped into ascending order below.
    val selStart: Int = info.initialSelStart
    val selEnd: Int = info.initialSelEnd

    val initialSelStart = if (selStart > selEnd) selEnd else selStart

    val initialSelEnd = if (selStart > selEnd) selStart else selEnd

    val textLength = text.length
    // A selection outside the text stores null text with a 0..0 selection rather than failing.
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

    // A selection longer than 1024 characters is dropped from the window. Only the text before and
    // after it is kept, and the selection collapses to a cursor.
    val inputLength = initialSelEnd - initialSelStart
    val sourceSelLength = if (inputLength > 1024) {
        0
    } else {
        inputLength
    }
    // Worked example: length 5000, selection 3000..3010. The budget is 2038, and before the cursor
    // gets min(3000, 1630) = 1630. After the cursor gets min(2000, 408) = 408, so the window is
    // 1370..3418 and 2048 characters long.
    val incomingTextLength = text.length - initialSelEnd
    val remainingLength = 2048 - sourceSelLength

    // At most 80% of the remaining budget goes before the cursor. Whatever is left after that goes
    // after it, capped by the text that actually follows.
    var numExtraCharsAfterCursor = java.lang.Math.min(incomingTextLength, remainingLength - java.lang.Math.min(initialSelStart, (remainingLength * 0.8).toInt()))
    var numExtraCharsBeforeCursor = java.lang.Math.min(initialSelStart, remainingLength - numExtraCharsAfterCursor)
    var newSelStart = initialSelStart - numExtraCharsBeforeCursor

    // Do not split the surrogate pair.
    if (java.lang.Character.isLowSurrogate(text[newSelStart])) {
        newSelStart += 1
        numExtraCharsBeforeCursor -= 1
    }
    // The last kept character must not be a lone high surrogate, so the tail shrinks by one in
    // that case.
    if (java.lang.Character.isHighSurrogate(text[initialSelEnd + numExtraCharsAfterCursor - 1])) {
        numExtraCharsAfterCursor -= 1
    }
    val newSelLength = numExtraCharsBeforeCursor + sourceSelLength + numExtraCharsAfterCursor

    // When the selection was dropped, the parts before and after it are joined. Otherwise one
    // contiguous slice already contains the selection.
    val newString: CharSequence = if (sourceSelLength != inputLength) {
        android.text.TextUtils.concat(text.subSequence(
                newSelStart, newSelStart + numExtraCharsBeforeCursor),
                text.subSequence(initialSelEnd,
                        initialSelEnd + numExtraCharsAfterCursor))
    } else {
        text.subSequence(newSelStart, newSelStart + newSelLength)
    }
    // Selection offsets are relative to the new window. In the example above they become
    // 1630..1640.
    putSurroundingText(info, newString,
            numExtraCharsBeforeCursor,
            numExtraCharsBeforeCursor + sourceSelLength)
}

/**
 * Writes the text and selection into the EditorInfo extras under the EditorInfoCompat keys,
 * creating the Bundle first if it is absent.
 */
fun putSurroundingText(info: android.view.inputmethod.EditorInfo, text: CharSequence?, initialSelStart: Int, initialSelEnd: Int) {
    if (info.extras == null) {
        info.extras = android.os.Bundle()
    }
    // The text is copied into a SpannableStringBuilder so that later edits to the caller's text do
    // not change what was stored.
    info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
            if (text != null) android.text.SpannableStringBuilder(text) else null)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
            initialSelStart)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
            initialSelEnd)
}

/**
 * Must be called during composition, because it reads LocalContext to reach the resources.
 */
@Composable
fun stringResourceText(id: Int): String {
    return LocalContext.current.resources.getString(id)
}

@Composable
fun rateAppliedLitresText(vararg formatArgs: Any?): String {
    return LocalContext.current.resources.getString(R.string.rate_applied_litres, *formatArgs)
}

/**
 * Copies the characters startIndex until endIndex into destination, starting at destinationOffset.
 */
fun String.copyCharsTo(destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    toCharArray(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Turns any object into readable log text. Null becomes "null", a throwable becomes its message
 * followed by its stack trace, and JSON is pretty-printed with an indent of two.
 */
fun describeObject(message: Any?): String {
    val stringWriter: java.io.StringWriter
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
            // Tries d() first, then c(), and passes each result back through describeObject. If
            // both throw, it uses e(), and falls back to toString() only if e() throws
            // IOException.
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
            // If pretty-printing fails, control falls through to the plain toString() at the end.
            try {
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

/**
 * Sets a ListView's height so it shows every row without scrolling. Nothing changes when the list
 * or its adapter is null.
 */
fun setListViewHeightToContent(listView: android.widget.ListView?) {
    if (listView == null) return

    val adapter = listView.adapter ?: return

    // Rows are measured no wider than the list and with unlimited height, so each reports its
    // natural height.
    val widthMeasureSpec = android.view.View.MeasureSpec.makeMeasureSpec(listView.width, android.view.View.MeasureSpec.AT_MOST)
    val heightMeasureSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)

    var totalHeight = 0

    for (i in 0 until adapter.count) {
        // No convertView is passed, so a fresh view is created for every row on each call.
        val listItem = adapter.getView(i, null, listView)
        listItem?.let {
            it.measure(widthMeasureSpec, heightMeasureSpec)
            totalHeight += it.measuredHeight
        }
    }

    val params = listView.layoutParams
    val dividerHeight = listView.dividerHeight
    // Dividers only sit between rows. Three 100px rows with a 2px divider give 304.
    params.height = totalHeight + dividerHeight * maxOf(0, adapter.count - 1)
    listView.layoutParams = params
    listView.requestLayout()

}

/**
 * Replaces both d and e with new arrays of the given capacity. Any previous contents are
 * discarded, and e starts all null.
 */
fun allocateArrays(array: androidx.collection.g_2, capacity: Int): Unit {
    array.d = IntArray(capacity)
    array.e = arrayOfNulls(capacity)
}

/**
 * Valid element indices run from 0 to size - 1.
 */
fun checkIndex(index: Int, size: Int): Unit {
    if (index < 0 || index >= size) {
        throw java.lang.IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Position indices may equal size, which allows insertion at the end.
 */
fun checkPositionIndex(index: Int, size: Int): Unit {
    if (index < 0 || index > size) {
        throw java.lang.IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before order. fromIndex -1 with toIndex 5 throws IndexOutOfBoundsException,
 * while 5 and 3 within size 10 throw IllegalArgumentException.
 */
fun checkRange(fromIndex: Int, toIndex: Int, size: Int): Unit {
    if (fromIndex < 0 || toIndex > size) {
        throw java.lang.IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw java.lang.IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Returns state that stays true while any press from this source is still unreleased and
 * uncancelled.
 */
@Composable
fun InteractionSource.collectPressedState(): MutableState<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    // Keyed on the source, so switching sources restarts collection with an empty press list.
    LaunchedEffect(this) {
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }
            // Overlapping presses are tracked separately. Pressing A, pressing B, then releasing A
            // leaves the state true.
            isPressed.value = pressInteractions.isNotEmpty()
        }
    }
    return isPressed
}

/**
 * Draws overlay centred on top of underlay and returns the other drawable when one of them is
 * null.
 */
fun stackDrawables(underlay: android.graphics.drawable.Drawable?, overlay: android.graphics.drawable.Drawable?): android.graphics.drawable.Drawable? {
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
        // An oversized overlay is scaled down to fit while keeping its aspect ratio. A 200x100
        // overlay on a 100x100 underlay has ratio 2, which becomes 100x50.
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
    // Layer index 1 is the overlay. Only it is resized and centred, and the underlay keeps its own
    // bounds.
    layerDrawable.setLayerSize(1, overlayWidth, overlayHeight)
    layerDrawable.setLayerGravity(1, android.view.Gravity.CENTER)
    return layerDrawable
}

/**
 * Applies a tint and optional blend mode. A null tint returns the drawable untouched and ignores
 * blendMode.
 */
fun tintDrawable(
    drawable: android.graphics.drawable.Drawable?,
    tint: android.content.res.ColorStateList?,
    blendMode: android.graphics.PorterDuff.Mode?): android.graphics.drawable.Drawable? {

    if (drawable == null) {
        return null
    }

    var targetDrawable = drawable
    if (tint != null) {
        // mutate() gives the drawable its own state, so the tint does not spread to other
        // drawables sharing the same resource.
        targetDrawable = drawable.mutate()
        targetDrawable.setTintList(tint)
        if (blendMode != null) {
            z2.b_2.i(targetDrawable, blendMode)
        }
    }
    return targetDrawable
}

/**
 * Looks up a logger for the MobileSync component on every call and writes msg at debug level.
 */
fun logDebug(tag: String?, msg: String) {
    val logger = ko.b_2.a(com.salesforce.androidsdk.app.SalesforceSDKManager.n().d, "MobileSync")
    logger.b(ko.a_2.DEBUG, tag, msg)
}

/**
 * Appends ": " and the describeObject text of obj to the message.
 */
fun logDebugWithObject(tag: String?, msg: String, obj: Any): Unit {
    logDebug(tag, msg + ": " + describeObject(obj))
}

/**
 * Deletes the cache directory and everything under it. A null or missing directory is a no-op.
 */
fun clearFileCache(arg: com.instabug.commons.caching.FileCacheDirectory): Unit {
    var cacheDir: java.io.File? = arg.fileDirectory
    if (cacheDir == null) {
        cacheDir = null
    } else if (!cacheDir.exists()) {
        cacheDir = null
    }

    // The boolean result of deleteRecursively is ignored, so a partly failed delete goes
    // unreported.
    cacheDir?.deleteRecursively()
}

/**
 * Same logger lookup as logDebug, but writes at error level together with the exception.
 */
fun logError(tag: String?, msg: String, th: Exception?): Unit {
    val logger = ko.b_2.a(com.salesforce.androidsdk.app.SalesforceSDKManager.n().d, "MobileSync")
    logger.c(ko.a_2.ERROR, tag, msg, th)
}

/**
 * Renders the treatment form in add mode when both the treatment id and the local treatment id are
 * empty, and in edit mode otherwise. It fills in today's date and the current hour as defaults
 * before building the form.
 */
@Composable
fun AddTreatmentScreen(navController: i4.z_2, dorneRaViewModel: DorneRaViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val treatmentId = dorneRaViewModel.treatmentId
    val localTreatmentId = dorneRaViewModel.localTreatmentId
    if (treatmentId.value.isEmpty() && localTreatmentId.value.isEmpty()) {
        DisposableEffect(lifecycleOwner, DisposableObserverEffect(lifecycleOwner, 5))
    } else {
        DisposableEffect(lifecycleOwner, DisposableObserverEffect(lifecycleOwner, 4))
    }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // The delete dialog reads the first cow, so the view model must hold at least one cow whenever
    // the dialog is shown.
    if (showDeleteDialog.value) {
        val animalId = dorneRaViewModel.cows.value[0].animalId.value.text
        DeleteTreatmentDialog(animalId, { showDeleteDialog.value = false },
                TreatmentClickAction(10, navController as ContextWidget, dorneRaViewModel))
    }
    val context = LocalContext.current
    val frequency = remember { mutableStateOf(dorneRaViewModel.milkingFrequency.value as String) }
    val frequencyIndex = remember { mutableStateOf(-1) }
    // Order matters, because frequencyIndex set by onFrequencyChanged is an index into this list.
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
    // A negative hour marks no stored choice, so the current hour is used.
    if (dorneRaViewModel.selectedHour < 0) {
        dorneRaViewModel.selectedHour = calendar.get(Calendar.HOUR_OF_DAY)
    }
    val startDateText = dorneRaViewModel.timeText as MutableState<String>
    // A blank date gets today's date as dd/MM/yyyy with a "(Today)" suffix. Day 5 with zero-based
    // month 2 gives "05/03/" followed by the year.
    if (startDateText.value.isBlank()) {
        startDateText.value = (if (day.value < 10) "0" + day.value else day.value.toString()) + "/" +
                (if (month.value + 1 < 10) "0" + (month.value + 1) else (month.value + 1).toString()) + "/" +
                year.value + " (Today)"
    }
    val datePickerDialog = android.app.DatePickerDialog(context, R.style.Dialogs,
            DatePickerListener(year, month, day, dorneRaViewModel, 0), year.value, month.value, day.value)
    val amPmIndex = dorneRaViewModel.amPmIndex
    // An unset AM/PM choice follows the hour: below 12 is AM (index 0), otherwise PM.
    if (amPmIndex.value == -1) {
        amPmIndex.value = if (dorneRaViewModel.selectedHour < 12) 0 else 1
    }
    val timeOfDayIndex = dorneRaViewModel.timeOfDayIndex
    // Hours 0 to 9 map to Morning, 10 to 15 to Midday and 16 onward to Evening. Hour 14 therefore
    // gives Midday.
    if (timeOfDayIndex.value == -1) {
        val hour = dorneRaViewModel.selectedHour
        timeOfDayIndex.value = if (hour < 10) 0 else if (hour < 16) 1 else 2
    }
    val treatmentAction = TreatmentClickAction(11, navController as ContextWidget, dorneRaViewModel)
    val showDatePicker = PopulateTreatmentForm(datePickerDialog, 1)
    val backAction = TreatmentBackAction(navController)
    val navigateAction = NavigationAction(navController, 10)
    Column(modifier = Modifier.background(colorResource(R.color.white_background), RectangleShape)) {
        val fieldPadding = Modifier.padding(top = 12.dp, bottom = 12.dp)
        // The header matches the mode chosen above, showing Add labels for a new treatment and
        // Edit labels for an existing one.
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
