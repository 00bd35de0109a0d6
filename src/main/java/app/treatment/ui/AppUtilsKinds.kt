package app.treatment.ui

// Members of other libraries' classes that R8 had merged into AppUtils (the drawable, typeface,
// overscroll and clickable helpers, a curve fit factory, coroutine intrinsics, the reporting SDK's
// report persistence, user event store and stack trace checks, an SDK's shared instance and capture state holders). No line of the app calls them; they
// are moved out here with their text kept, one object per kind, and wait (held out) for their
// libraries' names.

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.background.EdgeEffectBehavior
import app.background.NoOverscrollBehavior
import app.background.OverscrollBehavior
import app.background.OverscrollDefaults
import app.background.OverscrollLocals
import app.core3.CrashMetadata
import app.diary.forms.ExceptionFilter
import app.files.NamedFileSelector
import app.hub.DataStore
import app.reporting.TaskHandler
import kotlin.coroutines.Continuation as Continuation2
import coroutines.context.EmptyContext
import app.di.x_2
import hq.ContextContinuation
import hq.EmptyContextContinuation
import kotlin.coroutines.intrinsics.CoroutineSingletons as a_2
import iq.CreatableContinuation
import iq.c_2
import k.ThemedContextWrapper
import k2.ConstantCurve
import k2.LinearCurve
import k2.NaturalCurve
import oq.e_2
import v2.ActivityLauncher
import x2.DrawableLoader
import x2.ResourcesCache
import y2.ContentResolvers
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import shared.SharedInstance
import app.touch.CaptureState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import android.content.ContentValues
import android.database.Cursor
import androidx.compose.foundation.Indication
import androidx.compose.ui.composed
import androidx.compose.ui.platform.f0_2
import androidx.compose.ui.platform.l1_2
import clickable.BasicClickableFactory
import clickable.ClickableFactory
import app.apmdb.ApmDbHandle
import frames.FramePredicate
import logging.InstabugLog
import reporting.ErrorReporter
import sequences.SequenceSlicing
import sequences.StageSequence

object DrawableCompatKind {
        @Volatile
        @JvmField
        var sCanUseFastDrawableResId = true

        @JvmStatic
        fun getDrawableCompat(context1: Context, context2: Context, drawableResId: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (sCanUseFastDrawableResId) {
                    return ExceptionFilter.getDrawable(if (theme != null) ThemedContextWrapper(context2, theme) else context2, drawableResId)
                }
            } catch (e: NoClassDefFoundError) {
                // A missing class turns the fast path off for every later call, since the flag is
                // shared and never reset here.
                sCanUseFastDrawableResId = false
            } catch (e: IllegalStateException) {
                // Rethrown only for the context's own package; for another package's resources it
                // falls back to ActivityLauncher.
                if (context1.packageName == context2.packageName) {
                    throw e
                }
                return ActivityLauncher.getDrawable(context2, drawableResId)
            } catch (e: Resources.NotFoundException) {
            }
            val resolvedTheme = theme ?: context2.theme
            val resources = context2.resources
            val localCache = ResourcesCache.localCache
            return DrawableLoader.load(resources, drawableResId, resolvedTheme)
        }
}

object ReportPersistenceKind {
        @JvmStatic
        fun addItemsToList(report: CrashMetadata?) {
            // Nothing is written when the report or its id is null.
            val reportId = report?.reportId ?: return
            val modules = x_2.e()
            val moduleList = mutableListOf<DataStore>()
            for (module in modules) {
                // Every module must be a DataStore or the cast throws.
                moduleList.add(module as DataStore)
            }
            val persistenceHandler = TaskHandler(moduleList)
            val fileSelector = NamedFileSelector(reportId, 0)
            // The report is prepared before it is finalized.
            persistenceHandler.prepareReport(report, fileSelector)
            persistenceHandler.finalizeReport()
        }
}

object FontFileKind {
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
                        // The mapping stays valid after the channel and descriptor are closed by
                        // the use blocks, so returning it from inside them is fine.
                        return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }
}

object OverscrollKind {
        @JvmStatic
        @Composable
        fun getOverscrollConfiguration(): OverscrollBehavior {
            val element = OverscrollDefaults.element
            val context = LocalContext.current
            val configuration = OverscrollLocals.localConfiguration.current
            return if (configuration != null) {
                // A new behaviour is built only when the context or configuration changes.
                remember(context, configuration) {
                    EdgeEffectBehavior(context, configuration)
                }
            } else {
                NoOverscrollBehavior.instance
            }
        }
}

object CurveFitKind {
        @JvmStatic
        fun createInterpolator(interpolationMode: Int, desiredSize: DoubleArray, inputArray: Array<DoubleArray>): AppUtils {
            var mode = interpolationMode
            // A single sample can only be held constant, whatever mode was asked for. Mode 0 is
            // linear, 2 constant, any other value natural.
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
}

object CoroutineIntrinsicsKind {
        @JvmStatic
        fun createCoroutine(receiver: Any?, completion: Continuation2, block: e_2): Continuation2 {
            val continuation: Continuation2
            // A block that can create its own continuation does so; otherwise the wrapper is
            // chosen by whether the completion's context is EmptyContext.
            if (block is CreatableContinuation) {
                continuation = block.create(receiver, completion)
            } else {
                val context = completion.context
                continuation = if (context === EmptyContext.instance) {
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
        fun interceptedContinuation(continuation: Continuation2): Continuation2 {
            val impl = if (continuation is c_2) continuation else null
            if (impl != null) {
                val intercepted = impl.intercepted()
                if (intercepted != null) {
                    return intercepted
                }
            }
            // The continuation itself is returned when it is not a c_2 or has no intercepted form.
            return continuation
        }
}

object LittleEndianKind {
        // Reads byteCount bytes as an unsigned little-endian number.
        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianLong(stream: InputStream, byteCount: Int): Long {
            val bytes = readByteArray(stream, byteCount)
            var result = 0L
            for (i in 0 until byteCount) {
                // Masking with 0xff stops sign extension of negative bytes. For example, bytes
                // 0x34 then 0x12 give 0x1234 = 4660, and byte 0xFF adds 255 rather than -1. Only
                // up to 8 bytes fit in a Long: a shift of 64 wraps to 0, so a ninth byte would
                // overlap the first.
                result += (bytes[i].toLong() and 0xffL) shl (i * 8)
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianShort(stream: InputStream): Int {
            // Two unsigned bytes give a value from 0 to 65535, so the conversion to Int never
            // loses bits. For example, 0xFF, 0xFF gives 65535.
            return readLittleEndianLong(stream, 2).toInt()
        }
}

object UserEventsKind {
        /**
         * Returns 0 when no row matches and also when the query throws, so a caller cannot tell
         * the two cases apart. If several rows match, only the first is read.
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
                    // The column is in the projection above, so getColumnIndex finds it.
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
                // Closed in finally so the cursor is released on both the success and the failure
                // path.
                cursor?.close()
                synchronized(dbHandle) {}
            }
            return currentCount
        }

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
                // Reset so that any exception in the insert step sends the call down the update
                // path.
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
}

object StackTraceKind {
        fun hasInstabugFrame(stackTraceElements: Array<StackTraceElement>?): Boolean {
            if (stackTraceElements == null || stackTraceElements.size == 0) {
                return false
            }
            // Prefix match is case-sensitive because ignoreCase is false. Null elements are
            // skipped.
            for (item in stackTraceElements) if (item != null && item.className.startsWith("com.instabug", false)) return true
            return false
        }

        fun hasInstabugElement(stackTraceElements: Array<StackTraceElement>?): Boolean {
            if (stackTraceElements == null || stackTraceElements.size == 0) {
                return false
            }
            // Only frames returned by the slice are checked. A null slice counts as no match.
            val frames = SequenceSlicing.slice(
                StageSequence(stackTraceElements.asSequence().filterNotNull(), FramePredicate.INSTANCE, 0),
                1
            ) ?: return false
            for (item in frames) {
                if ((item as StackTraceElement).className.startsWith("com.instabug", false)) return true
            }
            return false
        }
}

object ClickableKind {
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
            // onClickLabel is always null on this path. Bit 0x04 forces enabled to true, and bit
            // 0x10 drops the role, whatever values were passed in.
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

        fun simpleClickable(modifier: Modifier, onClick: () -> Unit): Modifier {
            return modifier.composed(f0_2.j, BasicClickableFactory(true, null, null, onClick))
        }
}

object SharedInstanceKind {
        var captureState: CaptureState? = null
    /**
     * Marked volatile so a write from one thread is seen by readers on other threads. It stays
     * null until something assigns it.
     */
    @Volatile
    @JvmField
    var sharedInstance: SharedInstance? = null
}
