/*
 * Maps between fixed sets of string names and small integer codes that start at 1, and adds a few
 * unrelated helpers. Each parse function turns a name into its code and throws on null or on an
 * unknown name. The matching name function turns the code back, so parseEventType("crud") gives 4
 * and eventTypeName(4) gives "crud". Some name functions have no parser here. The other helpers
 * append to builders, run SQL statements in order, combine hashes, log to analytics and to the
 * error loggers, and raise cast failures.
 */
package app.constants

import android.database.sqlite.SQLiteDatabase
import android.graphics.RectF
import android.os.Bundle

import androidx.compose.runtime.ParcelableSnapshotMutableState

import com.application.dairy.diary.EventScheduler
import com.bumptech.glide.e_2
import com.google.firebase.analytics.FirebaseAnalytics

import cq.i_2

import enums.EnumOrdinals

import errors.ErrorMessages

import handles.OpaqueHandle

import k0.a1_2

import kotlin.jvm.internal.ReflectionFactory as b0_2
import kotlin.jvm.internal.PropertyReference1Impl as n_2

import logging.LogDispatcher

import org.json.JSONArray

import reporting.ErrorLogger

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import types.OpaqueValue

object EnumNameMapper {

    /**
     * Gives codes 1 to 4. An unknown name throws, and the message ends with that name after a
     * fixed prefix.
     */
    fun parseEventType(name: String?): Int {
        return when (name) {
            "user" -> 1
            "system" -> 2
            "error" -> 3
            "crud" -> 4
            // Null gets its own NullPointerException instead of the unknown-name error, so a
            // caller can tell the two cases apart.
            null -> throw NullPointerException("Name is null")
            else -> throw IllegalArgumentException(
                "No enum constant com.salesforce.androidsdk.analytics.model.InstrumentationEvent.EventType." + name
            )
        }
    }

    /**
     * "error" maps to 3 here and also to 3 in parseEventType, so a code only has meaning together
     * with the parser that produced it.
     */
    fun parseErrorType(name: String?): Int {
        return when (name) {
            "info" -> 1
            "warn" -> 2
            "error" -> 3
            null -> throw NullPointerException("Name is null")
            else -> throw IllegalArgumentException(
                "No enum constant com.salesforce.androidsdk.analytics.model.InstrumentationEvent.ErrorType." + name
            )
        }
    }

    fun parseSchemaType(name: String?): Int {
        return when (name) {
            "LightningInteraction" -> 1
            "LightningPageView" -> 2
            "LightningPerformance" -> 3
            "LightningError" -> 4
            null -> throw NullPointerException("Name is null")
            else -> throw IllegalArgumentException(
                "No enum constant com.salesforce.androidsdk.analytics.model.InstrumentationEvent.SchemaType." + name
            )
        }
    }

    /**
     * The branch order differs from the code order: "MaybeLater" comes first but maps to 5, the
     * value featureStatusName expects. Reordering branches changes nothing, but changing a number
     * breaks the round trip.
     */
    fun parseFeatureStatus(name: String?): Int {
        return when (name) {
            "MaybeLater" -> 5
            "Open" -> 1
            "Planned" -> 2
            "InProgress" -> 3
            "Completed" -> 4
            null -> throw NullPointerException("Name is null")
            else -> throw IllegalArgumentException("No enum constant com.instabug.featuresrequest.models.b.a." + name)
        }
    }

    fun parseSubmissionState(name: String?): Int {
        return when (name) {
            "NOTHING" -> 1
            "UPLOADED" -> 2
            "USER_VOTED_UP" -> 3
            "USER_UN_VOTED" -> 4
            null -> throw NullPointerException("Name is null")
            else -> throw IllegalArgumentException("No enum constant com.instabug.featuresrequest.models.b.b." + name)
        }
    }

    fun parseSurveyStatus(name: String?): Int {
        return when (name) {
            "READY_TO_SEND" -> 1
            "NOT_AVAILABLE" -> 2
            "SYNCED" -> 3
            null -> throw NullPointerException("Name is null")
            else -> throw IllegalArgumentException("No enum constant com.instabug.survey.common.models.f." + name)
        }
    }

    /**
     * Inverse of parseErrorType. Any code outside 1 to 3, including 0, throws, so the codes passed
     * in must come from the parser.
     */
    fun errorTypeName(type: Int): String {
        return when (type) {
            1 -> "info"
            2 -> "warn"
            3 -> "error"
            else -> throw NullPointerException()
        }
    }

    fun eventTypeName(eventType: Int): String {
        return when (eventType) {
            1 -> "user"
            2 -> "system"
            3 -> "error"
            4 -> "crud"
            else -> throw NullPointerException()
        }
    }

    fun schemaTypeName(type: Int): String {
        return when (type) {
            1 -> "LightningInteraction"
            2 -> "LightningPageView"
            3 -> "LightningPerformance"
            4 -> "LightningError"
            else -> throw NullPointerException()
        }
    }

    fun featureStatusName(status: Int): String {
        return when (status) {
            1 -> "Open"
            2 -> "Planned"
            3 -> "InProgress"
            4 -> "Completed"
            5 -> "MaybeLater"
            else -> throw NullPointerException()
        }
    }

    fun submissionStateName(state: Int): String {
        return when (state) {
            1 -> "NOTHING"
            2 -> "UPLOADED"
            3 -> "USER_VOTED_UP"
            4 -> "USER_UN_VOTED"
            else -> throw NullPointerException()
        }
    }

    fun surveyStatusName(status: Int): String {
        return when (status) {
            1 -> "READY_TO_SEND"
            2 -> "NOT_AVAILABLE"
            3 -> "SYNCED"
            else -> throw NullPointerException()
        }
    }

    /**
     * Only codes 1 and 2 are known. No parser for these names exists in this object.
     */
    fun sessionGroupName(group: Int): String {
        return when (group) {
            1 -> "v3_sessions"
            2 -> "session-replay"
            else -> throw NullPointerException()
        }
    }

    /**
     * Unlike the throwing name functions, an unknown code returns the four-letter string "null"
     * rather than a Kotlin null. The same holds for blockUsageName, timeStandardName and
     * layoutNodeStateName.
     */
    fun alignmentLineName(name: Int): String {
        return when (name) {
            1 -> "UNKNOWN"
            2 -> "HORIZONTAL_DIMENSION"
            3 -> "VERTICAL_DIMENSION"
            4 -> "LEFT"
            5 -> "RIGHT"
            6 -> "TOP"
            7 -> "BOTTOM"
            8 -> "BASELINE"
            else -> "null"
        }
    }

    fun managedAppSettingName(setting: Int): String {
        return when (setting) {
            1 -> "AppServiceHosts"
            2 -> "AppServiceHostLabels"
            3 -> "ManagedAppOAuthID"
            4 -> "ManagedAppCallbackURL"
            5 -> "RequireCertAuth"
            6 -> "ManagedAppCertAlias"
            7 -> "OnlyShowAuthorizedHosts"
            8 -> "IDPAppPackageName"
            else -> throw NullPointerException()
        }
    }

    fun blockUsageName(id: Int): String {
        return when (id) {
            1 -> "InMeasureBlock"
            2 -> "InLayoutBlock"
            3 -> "NotUsed"
            else -> "null"
        }
    }

    fun timeStandardName(standard: Int): String {
        return when (standard) {
            1 -> "UTC"
            2 -> "WALL"
            3 -> "STANDARD"
            else -> "null"
        }
    }

    fun layoutNodeStateName(id: Int): String {
        return when (id) {
            1 -> "Measuring"
            2 -> "LookaheadMeasuring"
            3 -> "LayingOut"
            4 -> "LookaheadLayingOut"
            5 -> "Idle"
            else -> "null"
        }
    }

    fun values(): IntArray = EnumOrdinals.upTo(8)

    /**
     * Returns the builder's whole content, including anything already in sb, and sb keeps the
     * appended text. For example, an empty builder with 3 and "px" gives "3px".
     */
    @JvmStatic
    fun appendIntString(sb: StringBuilder, number: Int, string: String): String =
        sb.append(number).append(string).toString()

    /**
     * For example, 1.5f and 'x' on an empty builder give "1.5x".
     */
    fun appendFloatChar(sb: StringBuilder, float: Float, char: Char): String =
        sb.append(float).append(char).toString()

    /**
     * Runs the statements in argument order on one database. If one throws, the later ones never
     * run, and the earlier ones stay applied unless the caller holds a transaction.
     */
    @JvmStatic
    fun executeStatements(db: SQLiteDatabase, s1: String, s2: String, s3: String, s4: String) {
        db.execSQL(s1); db.execSQL(s2); db.execSQL(s3); db.execSQL(s4)
    }

    /**
     * For example, hashCode 7, hash 3 and prime 31 give (7 + 3) * 31 = 310. Int overflow wraps
     * without an error.
     */
    @JvmStatic
    fun combineHash(relevantData: a1_2<*>, hash: Int, prime: Int): Int =
        (relevantData.hashCode() + hash) * prime

    /**
     * Copies the element at index into stringifiedJsonArray as a side effect and returns i + delta
     * (i 2 and delta 1 give 3), so a loop can advance its counter in one expression.
     */
    fun appendJsonItem(
        jsonArray: JSONArray, index: Int, stringifiedJsonArray: JSONArray, i: Int, delta: Int
    ): Int = i + delta.also { stringifiedJsonArray.put(jsonArray.get(index)) }

    /**
     * Appends the wrapped value as a side effect and returns index + delta, in the same way as
     * appendJsonItem.
     */
    fun addWrappedItem(value: Any?, list: ArrayList<i_2>, index: Int, delta: Int): Int =
        index + delta.also { list.add(i_2(value)) }

    /**
     * For example, height 10, scale 0.5 and d 2 give 10 * 0.5 + 2 = 7.
     */
    fun rectHeightScaled(rect: RectF, scale: Float, d: Float): Float = rect.height() * scale + d

    fun createBundle(eventName: String, paramName: String): Bundle = Bundle()

    /**
     * Looks up the analytics instance from the scheduler's context on every call. A null bundle is
     * passed through as it is.
     */
    @JvmStatic
    fun logFirebaseEvent(scheduler: EventScheduler, eventName: String, bundle: Bundle?) {
        FirebaseAnalytics.getInstance(scheduler.context).logEvent(eventName, bundle)
    }

    /** logFirebaseEvent under the name some callers use; they hand over whichever application holder they have. */
    @JvmStatic
    fun logEvent(application: Any?, eventName: String, bundle: Bundle?) =
        logFirebaseEvent(com.application.dairy.diary.MainApplication.sharedState, eventName, bundle)

    /** logFirebaseEvent as TreatmentLogAction calls it, with the application context. */
    @JvmStatic
    fun logFirebaseEvent(context: android.content.Context, eventName: String, bundle: Bundle?) = logEvent(context, eventName, bundle)

    /**
     * Each call builds a fresh ArrayList, so two calls never hand the same list to e_2.X.
     */
    @JvmStatic
    fun <T> createEmptyListState(): ParcelableSnapshotMutableState<List<T>> = e_2.X<List<T>>(ArrayList<T>())

    /**
     * For example, ("a", 1, "b", 2) gives "a1b2".
     */
    fun concatWithInts(str1: String, int: Int, str2: String, str3: Int) =
        StringBuilder(str1).append(int).append(str2).append(str3).toString()

    fun createFunctionReference(owner: Class<*>, name: String, sig: String, flags: Int, factory: b0_2): n_2 =
        n_2(owner, name, sig, flags)

    /**
     * Sets the description on results to id followed by code, so "btn" and 5 give "btn5".
     */
    fun dispatchWithCode(node: SemanticsPropertyReceiver, event: String, id: String, code: Int, results: SemanticsPropertyReceiver) {
        results.contentDescription = StringBuilder(id).append(code).toString()
    }

    // Any non-null value fails the cast to the expected type
    @JvmStatic
    fun checkNullCast(value: OpaqueValue?) {
        // A null value returns normally.
        if (value != null) throw ClassCastException()
    }

    /**
     * Both loggers receive the same described text, so a change to describe alters both outputs.
     * If LogDispatcher.log throws, ErrorLogger is never reached.
     */
    @JvmStatic
    fun logThrowableToAll(msg: String, e: Throwable, code: Int, err: Throwable, tag: String, cause: Throwable) {
        val t = ErrorMessages.describe(msg, e)
        LogDispatcher.log(code, t, err)
        ErrorLogger.logError(tag, t, cause)
    }

    // The cast to the expected type always fails
    @JvmStatic
    fun castFailure(value: OpaqueHandle?): Nothing {
        throw ClassCastException()
    }

    /**
     * Only the first count arguments are used. When count exceeds args.size, copyOf pads with
     * nulls, so an extra placeholder prints "null". A negative count throws.
     */
    @JvmStatic
    fun formatAndCheck(args: Array<Any?>, count: Int, format: String, expression: String) =
        String.format(format, *args.copyOf(count))
}
