package app.treatment.ui

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.f0_2
import androidx.compose.ui.platform.l1_2
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.touch.CaptureState
import clickable.BasicClickableFactory
import clickable.ClickableFactory
import com.application.dairy.diary.landapplication.presentation.PresentationCallback
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdHeader
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdLoadEffect
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdRefreshEffect
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdSearchChange
import com.fonterra.dairydiary.beta1.R
import app.apmdb.ApmDbHandle
import frames.FramePredicate
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.c0_2
import lists.ListContent
import logging.InstabugLog
import androidx.navigation.NavHostController as NavigationHost
import reporting.ErrorReporter
import sequences.SequenceSlicing
import sequences.StageSequence
import app.treatment.sync.TreatmentPlanViewModel
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.nio.ByteBuffer

abstract class AppUtils {

    abstract fun evaluate(x: Double): Double

    abstract fun evaluateInto(x: Double, result: DoubleArray)

    abstract fun evaluateIntoFloat(x: Double, result: FloatArray)

    abstract fun integrate(x: Double): Double

    abstract fun integrateInto(x: Double, result: DoubleArray)

    abstract fun getCoefficients(): DoubleArray

    companion object {


        /**
         * Reading this before it has been assigned throws UninitializedPropertyAccessException.
         */
        lateinit var logTag: String
        var cachedUserId: String? = null
        var captureState: CaptureState? = null

        /**
         * A null argument is ignored and an IOException from close() is swallowed. Other
         * exceptions still propagate.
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
            // Rejects a negative length and any slice that runs past the end of x or y. A length
            // of 0 returns an empty array.
            if (length < 0 || x.size - xStart < length || y.size - yStart < length) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            val dst = ByteArray(length)
            for (i in 0 until length) {
                val xByte = x[xStart + i].toInt()
                val yByte = y[yStart + i].toInt()
                // Both bytes sign-extend to Int, but the extra high bits drop out after the XOR
                // and toByte(), so only the low 8 bits count: 0x80 xor 0x01 gives -128 xor 1 =
                // -127, stored as 0x81.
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
            // All three buffers are checked before any get or put, so a rejected call leaves every
            // position unchanged. On success, each buffer's position moves forward by len.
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
         * Lengths must match. Two empty arrays give an empty result.
         */
        fun xorByteArrays(x: ByteArray, y: ByteArray): ByteArray {
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xorByteRange(0, 0, x.size, x, y)
        }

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

        fun hideKeyboard(activity: FragmentActivity?) {
            if (activity == null) return
            val inputManager: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When nothing has focus, a new View stands in so that the call still receives a View.
            val v: View = activity.currentFocus ?: View(activity)
            inputManager.hideSoftInputFromWindow(v.windowToken, 0)
        }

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

        @Composable
        fun WholeHerdTreatmentScreen(
            navController: NavigationHost,
            vm: TreatmentPlanViewModel
        ) {
            val treatmentPlanName = vm.getTreatmentPlan().name
            // A plan with a null name starts the form from an empty string.
            val formState = c0_2.x0(treatmentPlanName ?: "")
            val searchText = formState.searchText

            // Case-insensitive substring match. An empty search text matches every option, because
            // any string contains "".
            val matchingOptions = formState.options.value.filter {
                it.contains(searchText.value.annotatedString.text, true)
            }
            val matchingExtraOptions = formState.extraOptions.value.filter {
                it.contains(searchText.value.annotatedString.text, true)
            }

            val submitBtnAction = PresentationCallback(vm, formState, navController, 6)

            // The Unit key runs this once each time the screen enters composition.
            LaunchedEffect(Unit, WholeHerdLoadEffect(vm, formState, null))
            // Keyed on vm.refreshKey, so the effect is cancelled and restarted whenever that key
            // changes.
            LaunchedEffect(vm.refreshKey, WholeHerdRefreshEffect(vm, formState, null))

            Column(modifier = Modifier.background(colorResource(id = R.color.white_background))) {
                AnimatedVisibility(
                    visible = !formState.hideHeader.value,
                    content = WholeHerdHeader(navController)
                )
                val expanded = remember { mutableStateOf(false) }
                // Rebuilt only when formState changes, not on every recomposition.
                val onSearchChange = remember(formState) { WholeHerdSearchChange(formState, 2) }
                val inputState = formState.inputState
                val inputErrorState = formState.inputErrorState
                // Taken from the options present at first composition. It does not recompute when
                // formState.options changes later.
                val noOptions = remember { mutableStateOf(formState.options.value.isNullOrEmpty()) }
                k_2.h(null, searchText, null, expanded, onSearchChange, inputState, inputErrorState, noOptions)
                LazyColumn(
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                    content = ListContent(formState, matchingExtraOptions, matchingOptions, submitBtnAction, expanded, 9)
                )
            }
        }

        /**
         * Unwraps the raw float, for example 12.dp gives 12f.
         */
        fun dpValue(state: MutableState<Dp>): Float = state.value.value

        fun writeIntValue(outputStream: ByteArrayOutputStream, value: Int) {
            writeLongBytes(outputStream, value.toLong(), 2)
        }
    }
}
