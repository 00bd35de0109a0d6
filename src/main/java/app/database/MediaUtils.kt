/*
 * Helpers in several groups: fragment lifecycle step logging, runtime cast checks,
 * drawable-to-bitmap rendering, coroutine job helpers and SmartStore error logging. For logging,
 * logFragmentLifecycle uses expandStateMask to update each FragmentScreen's counter bitmask and
 * fragmentStateName to pick the step name. The counter is shared state on the fragment objects,
 * and it is what drops repeated steps. The cast helpers reject read-only Kotlin collections, or
 * functions of the wrong arity, with a ClassCastException built by throwClassCastException.
 * drawableToBitmap draws non-bitmap drawables into a bitmap taken from the given pool while
 * holding a lock.
 */
package app.database

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.m_2
import app.core2.BuildState
import app.core2.BuildStateHolder
import app.di.InstabugHelpers
import app.lifecycle.BaseScreen
import app.lifecycle.FragmentScreen
import app.lifecycle.RuntimeChecks
import logs.LogLevel
import logs.Logger as SmartStoreLogger
import app.provider.InstabugHelper
import com.fonterra.dairydiary.beta1.R
import com.salesforce.androidsdk.app.SalesforceSDKManager
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.e1_2
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap
import java.util.AbstractCollection

object MediaUtils {
    // Adds every state bit below the lowest set bit of the given state.
    fun expandStateMask(state: Int): Int {
        // Below 16, every lower bit is added within the low byte: 8 has three trailing zeros,
        // giving 7, so the result is 15. A state of 0 has 32 trailing zeros, so all bits are set
        // and the result is 255.
        return if (state < 16) {
            var nextStatesMask = 0
            for (bit in 0 until Integer.numberOfTrailingZeros(state)) {
                nextStatesMask = nextStatesMask or (1 shl bit)
            }
            nextStatesMask and 0xff or state
        } else if (state == 16) {
            // Pause keeps only its own bit and drops the start-up bits, so those states can be
            // recorded again.
            16
        } else {
            var nextStatesMask = 0
            for (bit in 0 until Integer.numberOfTrailingZeros(state)) {
                nextStatesMask = nextStatesMask or (1 shl bit)
            }
            // Above 16, only the lower bits from 16 up survive the 0x70 mask: 32 gives 31 and
            // 0x70, which is 16, or 32, for 48. 64 gives 112.
            nextStatesMask and 0x70 or state
        }
    }

    /**
     * Only single-bit states have names. Combined masks return null, so nothing is logged for
     * them. The fragment is read only to tell dialogs apart on resume.
     */
    fun fragmentStateName(state: Int, fragment: FragmentScreen): String? {
        return when (state) {
            1 -> "FRAGMENT_ATTACHED"
            2 -> "FRAGMENT_VIEW_CREATED"
            4 -> "FRAGMENT_STARTED"
            8 -> if (fragment.isDialog) "DIALOG_FRAGMENT_RESUMED" else "FRAGMENT_RESUMED"
            16 -> "FRAGMENT_PAUSED"
            32 -> "FRAGMENT_STOPPED"
            64 -> "FRAGMENT_DETACHED"
            else -> null
        }
    }

    @JvmStatic fun logFragmentLifecycle(mask: Int, fragment: FragmentScreen, parent: BaseScreen) {
        // Nothing is recorded unless the build state is ENABLED.
        if (BuildStateHolder.getInstance().state != BuildState.ENABLED) return
        // A state whose bit is already in the counter was recorded before, so repeats are dropped.
        if ((fragment.counter and mask) > 0) return
        // The counter is replaced, not merged. After resume (8) it holds 15, so a late start or
        // attach is ignored. Pause (16) then sets 16, so a later resume logs again. Stop (32) sets
        // 48, so a pause after it is dropped.
        fragment.counter = expandStateMask(mask)
        (parent as? FragmentScreen)?.let { parentScreen ->
            if ((parentScreen.counter and mask) == 0 && mask < 16) {
                parentScreen.counter = expandStateMask(mask)
                fragmentStateName(mask, parentScreen)?.let {
                    InstabugHelpers.getSessionSettings().logStep(it, parentScreen.simpleName, parentScreen.className)
                }
            }
        }
        fragmentStateName(mask, fragment)?.let {
            InstabugHelpers.getSessionSettings().logStep(it, fragment.simpleName, fragment.className)
        }
    }

    /**
     * Null always passes. Any other value must be a Function whose arity equals the requested one,
     * or the exception names kotlin.jvm.functions.Function followed by the arity.
     */
    fun checkFunctionArity(arity: Int, function: Any?) {
        if (function != null) {
            var matches = false
            if (function is Function<*>) {
                // FunctionBase is checked first, so its reported arity is used. Other functions
                // are matched by interface up to seven parameters, and anything else gets -1,
                // which fails for any non-negative arity.
                val actualArity = when (function) {
                    is FunctionBase<*> -> function.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    is Function2<*, *, *> -> 2
                    is Function3<*, *, *, *> -> 3
                    is Function4<*, *, *, *, *> -> 4
                    is Function5<*, *, *, *, *, *> -> 5
                    is Function6<*, *, *, *, *, *, *> -> 6
                    is Function7<*, *, *, *, *, *, *, *> -> 7
                    else -> -1
                }
                if (actualArity == arity) {
                    matches = true
                }
            }
            if (!matches) {
                throwClassCastException(function, "kotlin.jvm.functions.Function$arity")
            }
        }
    }

    val DefaultKeyFactory = e8.r_2()
    fun drawableToBitmap(
        pool: y7.d_2,
        drawable: Drawable,
        width: Int,
        height: Int
    ): e8.d_2? {
        // Rendering uses the drawable's current state, so a state-based drawable draws its active
        // child.
        val current = drawable.current
        // Only bitmaps drawn here come from the pool and may be returned to it.
        var drawnIntoPoolBitmap = false
        val bitmap: Bitmap?
        if (current is BitmapDrawable) {
            bitmap = current.bitmap
        } else if (current is Animatable) {
            bitmap = null
        } else {
            // Int.MIN_VALUE requests the original size, which needs the drawable's intrinsic
            // dimension. Without that dimension, no bitmap is made.
            bitmap = if (width == Int.MIN_VALUE && current.intrinsicWidth <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw $current to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width")
                }
                null
            } else if (height == Int.MIN_VALUE && current.intrinsicHeight <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw $current to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height")
                }
                null
            } else {
                // Intrinsic size wins over the requested size: intrinsic 48 by -1 with a request
                // of 100 by 200 gives a 48 by 200 bitmap.
                val actualWidth = if (current.intrinsicWidth <= 0) width else current.intrinsicWidth
                val actualHeight = if (current.intrinsicHeight <= 0) height else current.intrinsicHeight
                val lock = e8.z_2.b
                // The lock is held while the bitmap is obtained from the pool and drawn into, and
                // the finally block releases it even if drawing throws.
                lock.lock()
                val result = pool.a(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
                try {
                    val canvas = Canvas(result)
                    current.setBounds(0, 0, actualWidth, actualHeight)
                    current.draw(canvas)
                    // Detaches the bitmap from the canvas once drawing ends.
                    canvas.setBitmap(null)
                } finally {
                    lock.unlock()
                }
                result
            }
            drawnIntoPoolBitmap = true
        }
        // The flag decides whether the pool or DefaultKeyFactory is passed along with the bitmap.
        return e8.d_2.b(bitmap, if (drawnIntoPoolBitmap) pool else DefaultKeyFactory)
    }

    fun cancelJob(job: Job) {
        // Cancels with no cause.
        job.cancel(null)
    }

    fun getSmartStoreLogger(): SmartStoreLogger {
        // Each call asks SmartStoreLogger.create for a new logger tagged SmartStore.
        return SmartStoreLogger.create(SalesforceSDKManager.n().d, "SmartStore")
    }
    
    fun logError(logTag: String, logMessage: String, e: Exception) {
        val logger = getSmartStoreLogger()
        logger.log(LogLevel.ERROR, logTag, logMessage, e)
    }

    // Bit 1 of mask selects the default for onCancelling, bit 2 for invokeImmediately.
    @OptIn(InternalCoroutinesApi::class)
    fun launchWithDefaults(
        job: Job,
        onCancelling: Boolean,
        handler: e1_2,
        mask: Int
    ): DisposableHandle = job.invokeOnCompletion(if ((mask and 1) != 0) false else onCancelling, (mask and 2) != 0, handler)

    fun asMutableCollection(collection: AbstractCollection<*>?): MutableCollection<*>? {
        // Kotlin read-only collections carry KMappedMarker without KMutableCollection and are
        // rejected. Java collections and null pass through unchanged.
        if (collection is KMappedMarker && collection !is KMutableCollection) {
            throwClassCastException(collection, "kotlin.collections.MutableCollection")
        }
        return collection
    }

    fun asMutableList(value: Any?): List<*>? {
        // Lists follow the same rule as asMutableCollection. The cast below also fails for values
        // that are not lists. That exception goes to RuntimeChecks.sanitizeStackTrace with this
        // class name and is then rethrown.
        if (value is KMappedMarker && value !is KMutableList) {
            throwClassCastException(value, "kotlin.collections.MutableList")
        }
        try {
            return value as List<*>?
        } catch (e: ClassCastException) {
            RuntimeChecks.sanitizeStackTrace(MediaUtils::class.java.name, e)
            throw e
        }
    }

    fun asMutableMap(value: Any?): Map<*, *>? {
        // Maps follow the same checks as asMutableList.
        if (value is KMappedMarker && value !is KMutableMap) {
            throwClassCastException(value, "kotlin.collections.MutableMap")
        }
        try {
            return value as Map<*, *>?
        } catch (e: ClassCastException) {
            RuntimeChecks.sanitizeStackTrace(MediaUtils::class.java.name, e)
            throw e
        }
    }

    fun throwClassCastException(value: Any?, className: String): Nothing {
        // A null value appears as null in the message, for example "null cannot be cast to
        // kotlin.collections.MutableList".
        val e = ClassCastException("${value?.javaClass?.name ?: "null"} cannot be cast to $className")
        RuntimeChecks.sanitizeStackTrace(MediaUtils::class.java.name, e)
        throw e
    }

    @JvmStatic fun joinParenthesized(segments: List<*>): String {
        // Every element is rendered as ?, so three segments give (?, ?, ?) and an empty list gives
        // ().
        return segments.joinToString(prefix = "(", postfix = ")", transform = UnknownValueProvider)
    }

    /**
     * Each row becomes a StoredValue with the flag set to true, in input order.
     */
    @JvmStatic fun wrapAsItems(rows: List<String>): ArrayList<StoredValue> =
        ArrayList(rows.map { StoredValue(it, true) })

    val emptyMetadata = m_2(0)
    val defaultSizeSpec = InstabugHelper(21)
}
