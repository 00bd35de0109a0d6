/*
 * Gathers unrelated helpers into one object, grouped roughly as follows. Fixed data (color white
 * points and sorted HTML tag-name tables) is exposed as Java static fields. Debug helpers name
 * call sites and resource ids. Reactive-style argument checks route errors to the current thread's
 * uncaught-exception handler. A Compose screen picks a group and navigates back, and text-layout
 * extensions compute padding around ellipsized lines. Two database methods read and update a user
 * row by uuid, with updates serialized on the object's monitor.
 */
@file:OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class, ExperimentalPagerApi::class)

package app.util4

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Paint
import android.text.Layout
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.application.dairy.diary.elrinex.model.Actions
import com.bumptech.glide.d_2
import com.fonterra.dairydiary.beta1.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import java.util.Locale
import database.DatabaseManager
import kotlin.jvm.internal.k_2
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import logging.SdkLogger
import user.UserRecord
import app.sync4.MainViewModel
import app.sync4.DiaryViewModel as NonRvmViewModel
import app.melvomex.ProductFormState as Plan
import app.diary.elrinex.ElrinexViewModel as PlanViewModel
import io.reactivex.rxjava3.exceptions.CompositeException as CombinedException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException as ErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException as UndeliveredException
import results.PartitionedResults
import selection.rememberGroupSelection

/**
 * Nothing here is ordered between calls: no function reads or writes the constants or arrays
 * declared in the object, and the only shared resource is the database used by the last two
 * methods.
 */
object AppHelpers {
    @JvmField
    val whitePointC = WhitePoint(0.31006f, 0.31616f)

    @JvmField
    val whitePointD50 = WhitePoint(0.34567f, 0.35850f)

    @JvmField
    val whitePointD60 = WhitePoint(0.32168f, 0.33767f)

    @JvmField
    val whitePointD65 = WhitePoint(0.31271f, 0.32902f)

    /**
     * Tristimulus triple in X, Y, Z order, with Y normalized to 1.0.
     */
    @JvmField
    val whitePointXyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    /**
     * Every tag table from here down lists lowercase names in ascending order, and some names
     * appear in several tables.
     */
    @JvmField
    val baseCommandLinkTags = arrayOf("base", "basefont", "bgsound", "command", "link")

    @JvmField
    val noframesStyleTags = arrayOf("noframes", "style")

    @JvmField
    val bodyBrHtmlTags = arrayOf("body", "br", "html")

    /**
     * Holds exactly the same names as bodyBrHtmlTags, but as a separate array instance.
     */
    @JvmField
    val bodyBrHtmlEndTags = arrayOf("body", "br", "html")

    @JvmField
    val bodyBrHeadHtmlTags = arrayOf("body", "br", "head", "html")

    @JvmField
    val basefontToStyleTags = arrayOf("basefont", "bgsound", "link", "meta", "noframes", "style")

    @JvmField
    val headContentTags = arrayOf(
        "base", "basefont", "bgsound", "command", "link", "meta", "noframes", "script",
        "style", "template", "title"
    )

    @JvmField
    val blockStartTags = arrayOf(
        "address", "article", "aside", "blockquote", "center", "details", "dir", "div",
        "dl", "fieldset", "figcaption", "figure", "footer", "header", "hgroup", "menu", "nav", "ol", "p", "section",
        "summary", "ul"
    )

    @JvmField
    val headingTags = arrayOf("h1", "h2", "h3", "h4", "h5", "h6")

    @JvmField
    val addressDivPTags = arrayOf("address", "div", "p")

    @JvmField
    val ddDtTags = arrayOf("dd", "dt")

    @JvmField
    val appletMarqueeObjectTags = arrayOf("applet", "marquee", "object")

    @JvmField
    val paramSourceTrackTags = arrayOf("param", "source", "track")

    @JvmField
    val actionNamePromptAttributes = arrayOf("action", "name", "prompt")

    @JvmField
    val captionToTrTags = arrayOf(
        "caption", "col", "colgroup", "frame", "head", "tbody", "td", "tfoot", "th",
        "thead", "tr"
    )

    @JvmField
    val blockEndTags = arrayOf(
        "address", "article", "aside", "blockquote", "button", "center", "details", "dir",
        "div", "dl", "fieldset", "figcaption", "figure", "footer", "header", "hgroup", "listing", "menu", "nav",
        "ol", "pre", "section", "summary", "ul"
    )

    @JvmField
    val bodyToTrTags = arrayOf(
        "body", "dd", "dt", "html", "li", "optgroup", "option", "p", "rb", "rp", "rt",
        "rtc", "tbody", "td", "tfoot", "th", "thead", "tr"
    )

    @JvmField
    val formattingTags = arrayOf(
        "a", "b", "big", "code", "em", "font", "i", "nobr", "s", "small", "strike",
        "strong", "tt", "u"
    )

    @JvmField
    val tableTags = arrayOf("table", "tbody", "tfoot", "thead", "tr")

    @JvmField
    val tableSectionTags = arrayOf("tbody", "tfoot", "thead")

    @JvmField
    val cellRowTags = arrayOf("td", "th", "tr")

    @JvmField
    val scriptStyleTemplateTags = arrayOf("script", "style", "template")

    @JvmField
    val cellTags = arrayOf("td", "th")

    @JvmField
    val bodyCaptionColTags = arrayOf("body", "caption", "col", "colgroup", "html")

    /**
     * Same entries as tableTags and tableScopeTags; each is its own array, so editing one does not
     * change the others.
     */
    @JvmField
    val tableContextTags = arrayOf("table", "tbody", "tfoot", "thead", "tr")

    @JvmField
    val tableStructureTags = arrayOf("caption", "col", "colgroup", "tbody", "td", "tfoot", "th", "thead", "tr")

    @JvmField
    val tableIgnoredEndTags = arrayOf(
        "body", "caption", "col", "colgroup", "html", "tbody", "td", "tfoot", "th",
        "thead", "tr"
    )

    @JvmField
    val tableScopeTags = arrayOf("table", "tbody", "tfoot", "thead", "tr")

    @JvmField
    val captionColSectionTags = arrayOf("caption", "col", "colgroup", "tbody", "tfoot", "thead")

    @JvmField
    val bodyCaptionCellRowTags = arrayOf("body", "caption", "col", "colgroup", "html", "td", "th", "tr")

    @JvmField
    val captionColSectionRowTags = arrayOf("caption", "col", "colgroup", "tbody", "tfoot", "thead", "tr")

    @JvmField
    val bodyCaptionCellTags = arrayOf("body", "caption", "col", "colgroup", "html", "td", "th")

    @JvmField
    val inputKeygenTextareaTags = arrayOf("input", "keygen", "textarea")

    @JvmField
    val captionTableCellTags = arrayOf("caption", "table", "tbody", "td", "tfoot", "th", "thead", "tr")

    /**
     * Same entries as tableSectionTags, kept as a distinct array.
     */
    @JvmField
    val rowGroupTags = arrayOf("tbody", "tfoot", "thead")

    @JvmField
    val headNoscriptTags = arrayOf("head", "noscript")

    @JvmField
    val bodyColTableTags = arrayOf("body", "col", "colgroup", "html", "tbody", "td", "tfoot", "th", "thead", "tr")

    @JvmField
    val headElementTags = arrayOf(
        "base", "basefont", "bgsound", "link", "meta", "noframes", "script", "style",
        "template", "title"
    )

    @JvmField
    val captionColgroupSectionTags = arrayOf("caption", "colgroup", "tbody", "tfoot", "thead")

    @JvmField
    val formattingAndBlockTags = arrayOf(
        "b", "big", "blockquote", "body", "br", "center", "code", "dd", "div", "dl", "dt",
        "em", "embed", "h1", "h2", "h3", "h4", "h5", "h6", "head", "hr", "i", "img", "li", "listing", "menu",
        "meta", "nobr", "ol", "p", "pre", "ruby", "s", "small", "span", "strike", "strong", "sub", "sup", "table",
        "tt", "u", "ul", "var"
    )

    /**
     * Index 0 gives "P" and indexes 1 through 26 give consecutive code points starting at U+0100
     * (so 3 gives U+0102); any other index, including negatives, gives an empty string.
     */
    fun symbolForIndex(index: Int): String = when (index) {
        0 -> "P"
        1 -> "\u0100"
        2 -> "\u0101"
        3 -> "\u0102"
        4 -> "\u0103"
        5 -> "\u0104"
        6 -> "\u0105"
        7 -> "\u0106"
        8 -> "\u0107"
        9 -> "\u0108"
        10 -> "\u0109"
        11 -> "\u010a"
        12 -> "\u010b"
        13 -> "\u010c"
        14 -> "\u010d"
        15 -> "\u010e"
        16 -> "\u010f"
        17 -> "\u0110"
        18 -> "\u0111"
        19 -> "\u0112"
        20 -> "\u0113"
        21 -> "\u0114"
        22 -> "\u0115"
        23 -> "\u0116"
        24 -> "\u0117"
        25 -> "\u0118"
        26 -> "\u0119"
        else -> ""
    }

    // Location of the calling method, in a form the IDE turns into a link.
    fun callerLocation() = Throwable().stackTrace[1].let { ".(${it.fileName}:${it.lineNumber}) ${it.methodName}()" }
    fun callerFileLine() = Throwable().stackTrace[1].let { ".(${it.fileName}:${it.lineNumber})" }

    /**
     * An id of -1 short-circuits to "UNKNOWN" without a lookup; any other id the resources cannot
     * name yields "?" plus the number, e.g. "?2131230720".
     */
    fun getResourceName(id: Int, context: Context): String = try {
        if (id != -1) context.resources.getResourceEntryName(id) else "UNKNOWN"
    } catch (e: Exception) {
        "?$id"
    }

    /**
     * A view with no id, or an id missing from its context's resources, makes the lookup throw,
     * which is reported as "UNKNOWN".
     */
    fun getViewResourceName(view: View): String = try {
        view.context.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        "UNKNOWN"
    }

    /**
     * Unlike the two methods above, nothing is caught here, so an id other than -1 that has no
     * resource entry throws to the caller.
     */
    fun getLayoutResourceName(id: Int, motionLayout: MotionLayout): String =
        if (id == -1) "UNDEFINED" else motionLayout.context.resources.getResourceEntryName(id)

    /**
     * A context without a Job counts as active, so only a scope whose Job is cancelled or
     * completed returns false.
     */
    fun CoroutineScope.isScopeActive(): Boolean = coroutineContext[Job]?.isActive ?: true

    // Splits the results into the non-null values and the failures.
    fun partitionResults(results: List<Result<*>>): PartitionedResults {
        val successes = ArrayList<Any>()
        val failures = ArrayList<Throwable>()
        for (result in results) {
            // getOrNull is null both for a failure and for a success holding null, so the null
            // check alone cannot tell them apart; a success whose value is null lands in neither
            // list.
            val value = result.getOrNull()
            if (value != null) {
                successes.add(value)
                continue
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                failures.add(error)
            }
        }
        // For [success(1), success(null), failure(e)] this returns successes [1] and failures [e].
        return PartitionedResults(successes, failures)
    }

    fun View.setOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
        // Stores the owner as a view tag under the back-pressed-dispatcher key, so a lookup of
        // that tag on this view returns it.
        setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
    }

    @Composable
    fun SelectGroupScreen(navController: NavHostController, plan: Plan, viewModel: PlanViewModel) {
        // Remembering the selection ties its state to this composition, so recomposition reuses it
        // instead of rebuilding it from the plan and items.
        val groupSelection = rememberGroupSelection(plan, viewModel.items)
        // Selecting first and then popping the back stack means the choice is recorded before this
        // screen leaves; tapping any row does both.
        val onGroupSelected: (String) -> Unit = { group ->
            groupSelection.select(group)
            navController.popBackStack()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.white_background))
                .padding(top = 12.dp, end = 7.dp)
        ) {
            val title = stringResource(R.string.select_group)
            c0_2.b(null, true, stringResource(R.string.back), title, null, navController, false, false, false)
            LazyColumn(modifier = Modifier.padding(start = 12.dp)) {
                items(groupSelection.groups) { group ->
                    Text(
                        text = group,
                        modifier = Modifier.fillMaxWidth().clickable { onGroupSelected(group) },
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    }

    /**
     * Returns each hidden view mapped to the visibility it had before, so a caller can restore
     * them. A null activity or null ids gives an empty map, and ids whose view is not found are
     * skipped.
     */
    fun hideViews(activity: Activity?, ids: IntArray?): HashMap<View, Int> {
        val map = HashMap<View, Int>()
        if (activity == null) {
            return map
        }
        ids?.forEach { id ->
            val view: View? = activity.findViewById(id)
            if (view != null) {
                // The old visibility must be saved before it is overwritten; if an id is listed
                // twice, its second pass records GONE as the saved value.
                map[view] = view.visibility
                view.visibility = View.GONE
            }
        }
        return map
    }

    /**
     * Zero fails as well as negatives: verifyPositive(0, "count") throws with "count > 0 required
     * but it was 0".
     */
    fun verifyPositive(value: Int, name: String) {
        if (value <= 0) {
            throw IllegalArgumentException("$name > 0 required but it was $value")
        }
    }

    fun requireNonNull(value: Any?, message: String) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    /**
     * Like requireNonNull, but with a fixed message for the runnable case.
     */
    fun requireRunnable(runnable: Runnable?) {
        if (runnable == null) {
            throw NullPointerException("run is null")
        }
    }

    /**
     * Errors always end at the current thread's uncaught-exception handler rather than returning
     * to the caller.
     */
    fun onError(error: Throwable?) {
        var e = error
        // A null error is replaced by a NullPointerException carrying an explanatory message, so
        // the handler always receives a Throwable.
        if (e == null) {
            e = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
        } else if (!(e is ErrorNotImplementedException || e is IllegalStateException || e is NullPointerException ||
                e is IllegalArgumentException || e is CombinedException)
        ) {
            // Only the five listed exception types pass through unchanged; any other error is
            // wrapped, so an IOException, for example, arrives as an UndeliverableException whose
            // cause is the IOException.
            e = UndeliveredException(e)
        }
        e.printStackTrace()
        val thread = Thread.currentThread()
        // Thread.getUncaughtExceptionHandler falls back to the thread group when no handler is set
        // on the thread, so this call always has a target.
        thread.uncaughtExceptionHandler.uncaughtException(thread, e)
    }

    /**
     * True only when both checks return true; the second call is skipped when the first returns
     * false.
     */
    fun isInAppRepliesEnabled(): Boolean = d_2.e0("IN_APP_MESSAGING") && d_2.e0("REPLIES")

    /**
     * Returns a nonzero value only for a left-to-right line that is ellipsized and starts left of
     * zero; in every other case the result is 0.
     */
    fun Layout.getEllipsizedLeftPadding(lineIndex: Int, paint: Paint): Float {
        val lineLeft = getLineLeft(lineIndex)
        if (getEllipsisCount(lineIndex) > 0 &&
            getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT &&
            lineLeft < 0f
        ) {
            val ellipsisStart = getLineStart(lineIndex) + getEllipsisStart(lineIndex)
            // Width from the line's left edge to where the ellipsis begins. With lineLeft -20 and
            // the ellipsis starting at x 60, this gives 80; adding an ellipsis measured at 10
            // gives 90.
            val beforeEllipsis = getPrimaryHorizontal(ellipsisStart) - lineLeft
            val withEllipsis = paint.measureText("\u2026") + beforeEllipsis
            return when (getParagraphAlignment(lineIndex)) {
                // Continuing that example with width 100: centered lines give 20 + (100 - 90) / 2
                // = 25, and any other alignment gives 20 + 10 = 30.
                Layout.Alignment.ALIGN_CENTER -> abs(lineLeft) + (width - withEllipsis) / 2f
                else -> abs(lineLeft) + (width - withEllipsis)
            }
        }
        return 0f
    }

    /**
     * Mirrors the left-padding method for right-to-left lines that are ellipsized and overrun the
     * layout width; otherwise it returns 0.
     */
    fun Layout.getEllipsizedRightPadding(lineIndex: Int, paint: Paint): Float {
        if (getEllipsisCount(lineIndex) > 0) {
            if (getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT && width < getLineRight(lineIndex)) {
                val ellipsisStart = getLineStart(lineIndex) + getEllipsisStart(lineIndex)
                // With lineRight 120, the ellipsis start at x 40 and an ellipsis measured at 10,
                // the width before the ellipsis is 80 and the width with it is 90.
                val beforeEllipsis = getLineRight(lineIndex) - getPrimaryHorizontal(ellipsisStart)
                val withEllipsis = paint.measureText("\u2026") + beforeEllipsis
                return when (getParagraphAlignment(lineIndex)) {
                    // For width 100, centered gives (100 - 120) - 5 = -25 and any other alignment
                    // gives -20 - 10 = -30, so the result is negative when the line overruns.
                    Layout.Alignment.ALIGN_CENTER -> (width - getLineRight(lineIndex)) - (width - withEllipsis) / 2f
                    else -> (width - getLineRight(lineIndex)) - (width - withEllipsis)
                }
            }
        }
        return 0f
    }

    @JvmStatic
    fun retrieveUser(uuid: String): UserRecord? {
        SdkLogger.verbose("IBG-Core", "retrieving user by uuid")
        val database = DatabaseManager.getInstance().openDatabase()
        // Opening the database and running the query happen before the try, so exceptions from
        // either reach the caller instead of being logged.
        val cursor: Cursor? = database.query("user", null, "uuid =?", arrayOf(uuid), null)
        try {
            // Only the first matching row is read; no row, or a null cursor, falls through to the
            // null return.
            if (cursor != null && cursor.moveToFirst()) {
                val sessionCountIndex = cursor.getColumnIndex("session_count")
                val lastSeenIndex = cursor.getColumnIndex("last_seen")
                // A missing column makes getColumnIndex return -1, which makes the getter throw;
                // the catch then logs the error and the method returns null.
                return UserRecord(uuid, cursor.getInt(sessionCountIndex), cursor.getLong(lastSeenIndex))
            }
        } catch (e: Exception) {
            SdkLogger.error("Error while retrieving user", "IBG-Core", e)
        } finally {
            // The cursor is closed on every path out of the try, including the early return of a
            // found user.
            cursor?.close()
            synchronized(database) {}
        }
        return null
    }

    @JvmStatic
    @Synchronized
    fun updateUser(user: UserRecord) {
        SdkLogger.verbose("IBG-Core", "updating user in DB")
        val database = DatabaseManager.getInstance().openDatabase()
        val whereArgs = arrayOf(user.uuid)
        // Writes happen inside a transaction that is ended in finally on every path, whether the
        // update succeeds or throws.
        database.beginTransaction()
        try {
            val values = ContentValues()
            values.put("session_count", user.sessionCount)
            values.put("last_seen", user.lastSeen)
            // Only session_count and last_seen are written. A uuid with no row updates nothing and
            // raises no error, and no row is inserted.
            database.update("user", values, "uuid = ?", whereArgs)
            // Reached only if update does not throw; otherwise the transaction is ended without
            // being marked successful.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            SdkLogger.error("Error while updating user", "IBG-Core", e)
        } finally {
            database.endTransaction()
            synchronized(database) {}
        }
    }
}
