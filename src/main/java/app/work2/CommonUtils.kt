/*
 * Top-level helpers for several unrelated jobs. createChannel picks a channel implementation from
 * a capacity and an overflow policy. The file helpers turn java.io boolean results into Result
 * values, handing each Result to x_2.d. Other helpers read connectivity state, format dates as
 * day/month/year, and resume a continuation either through its dispatcher or inline on the
 * thread's event loop. The only shared state is the two marker symbols and the single pool
 * modifier that every createPool call reuses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR", "INVISIBLE_SETTER")
@file:JvmName("CommonUtils")
package app.work2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import androidx.fragment.app.r1_2
import app.channels.AbstractChannel
import kotlinx.coroutines.channels.BufferOverflow
import app.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import app.channels.ConflatedChannel
import app.channels.SpecialChannel
import app.coroutines.ThreadContexts
import app.delegates.PoolDelegate
import app.factories.PoolFactory
import app.files.CacheFile
import app.pools.ObjectPool
import app.provider.PoolModifier
import app.repro.Analytics
import app.services.SystemServices
import com.application.dairy.diary.dornera.presentation.GeneralHelpers
import com.bumptech.glide.f_2
import java.io.File
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.Symbol
import vl.x_2

/**
 * Symbol values work as sentinels, so code compares against this instance by identity (===) rather
 * than by its text.
 */
public val undefinedMarker = Symbol("UNDEFINED")

public val reusableClaimedMarker = Symbol("REUSABLE_CLAIMED")

/**
 * A single instance, so every delegate built by createPool gets this same modifier object.
 */
public val pool = PoolModifier(20)

public fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): AbstractChannel<E> = when {
    // For example, createChannel(-2, DROP_OLDEST) yields BufferedChannel(1, DROP_OLDEST), while
    // the SUSPEND default uses Channel.CHANNEL_DEFAULT_CAPACITY.
    capacity == -2 -> { // buffered with the default capacity
        val bufCap = if (onBufferOverflow === BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1
        BufferedChannel(bufCap, onBufferOverflow, null)
    }
    capacity == -1 -> { // conflated
        // Conflation already discards older values, so pairing it with any other overflow policy
        // fails with IllegalArgumentException.
        require(onBufferOverflow === BufferOverflow.SUSPEND) {
            "CONFLATED capacity cannot be used with non-default onBufferOverflow"
        }
        ConflatedChannel(null)
    }
    capacity == 0 -> {
        // A zero-capacity channel with a dropping policy cannot drop into an empty buffer, so it
        // becomes a one-slot BufferedChannel that applies that policy.
        when (onBufferOverflow) {
            BufferOverflow.SUSPEND -> SpecialChannel<E>(1, null)
            else -> BufferedChannel(1, onBufferOverflow, null)
        }
    }
    capacity == Int.MAX_VALUE -> {
        SpecialChannel<E>(0, null)
    }
    // One slot that drops the oldest value behaves the same as conflation, so it reuses
    // ConflatedChannel. For example, createChannel(1, SUSPEND) falls through to BufferedChannel(1,
    // SUSPEND).
    capacity == 1 && onBufferOverflow === BufferOverflow.DROP_OLDEST -> {
        ConflatedChannel(null)
    }
    else -> {
        BufferedChannel<E>(capacity, onBufferOverflow, null)
    }
}

/**
 * createNewFile returns false when the file already exists. Throwing here turns that case into
 * Result.failure instead of an ignored boolean.
 */
inline fun File.createFile(): Result<Unit> = runCatching {
    if (!(createNewFile())) {
        throw  IllegalArgumentException("Couldn't create new file")
    }
}.also { x_2.d(it, "Failure while creating new file") }

/**
 * Events in f_2.d depend on isAllowed. Events in f_2.e depend on isDenied. Any other event always
 * matches.
 */
fun matchesFilter(eventType: String): Boolean {
    return if (eventType in f_2.d) {
        Analytics.getConfig().isAllowed
    } else !(eventType in f_2.e) || Analytics.getConfig().isDenied
}

public val View.visibilityState: r1_2
    get() {
        // A fully transparent view counts as INVISIBLE even when its visibility flag says VISIBLE.
        // A transparent GONE view stays GONE.
        val isTransparent =
            alpha == 0f
        val currentVisibility =
            if (isTransparent && this.visibility == View.VISIBLE) View.INVISIBLE else this.visibility
        return when (currentVisibility) {
            View.VISIBLE -> r1_2.VISIBLE
            View.INVISIBLE -> r1_2.INVISIBLE
            View.GONE -> r1_2.GONE
            else -> {
                // Only the three View constants are mapped, so any other integer throws here.
                throw IllegalArgumentException("Unknown visibility $currentVisibility")
            }
        }
    }

internal inline fun File.deleteFile(): Result<Unit> = runCatching {
    // File.delete returns false for a missing file or a non-empty directory, and both become
    // failures.
    if (!(delete())) {
        throw IllegalArgumentException("Couldn't delete file/directory")
    }
}.also { x_2.d(it, "Failure while deleting file/directory") }


internal inline fun CacheFile.deleteDirectory(): Result<Unit> = runCatching {
    if (!(deleteRecursively())) {
        throw IllegalArgumentException("Couldn't delete file/directory recursively")
    }
}.also { x_2.d(it, "Failure while deleting file/directory recursively") }

/**
 * Throws NullPointerException for null and otherwise returns nothing.
 */
internal fun requireNonNullReturn(instance: Any?) {
    if (instance == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

public inline fun CacheFile.makeDirectory(): Result<Unit> = runCatching {
    if (!(mkdir())) {
        throw IllegalArgumentException("Couldn't create directory")
    }
}.also { x_2.d(it, "Failure while creating directory (mkdir)") }

public inline fun File.makeDirectories(): Result<Unit> = runCatching {
    // File.mkdirs returns false when the directory already exists, so an existing directory is
    // reported as a failure.
    if (!(mkdirs())) {
        throw IllegalArgumentException("Couldn't create directory")
    }
}.also { x_2.d(it, "Failure while creating directory (mkdirs)") }

/**
 * Returns null for a missing file so callers can chain with ?. or ?:.
 */
fun File.takeIfExists(): File? {
    return if (exists()) {
        this
    } else {
        null
    }
}

fun File.takeIfNotExists(): File? {
    return if (exists()) {
        null
    } else {
        this
    }
}

/**
 * screenName becomes the entry's title and timestamp becomes its description.
 */
fun ScreenNavigator.toSnapshot(): DiaryEntry {
    return DiaryEntry(
        title = this.screenName,
        description = this.timestamp
    )
}

fun formatDate(calendar: Calendar): String {
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val month = calendar.get(Calendar.MONTH)  // Months are 0-based
    val year = calendar.get(Calendar.YEAR)

    // Zero-pads single-digit parts. For example, DAY_OF_MONTH 5 and MONTH 2 give "05" and "03".
    val formattedDay = if (day < 10) "0$day" else day.toString()
    val formattedMonth = if (month + 1 < 10) "0${(month + 1)}" else (month + 1).toString()

    return GeneralHelpers.concatenate(formattedDay, "/", formattedMonth, "/", year)
}

/**
 * Same steps as formatDate, applied to a fresh Calendar.getInstance() for the current moment.
 */
fun formatToday(): String {
    val calendar = Calendar.getInstance()
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val month = calendar.get(Calendar.MONTH)  // Months are 0-based
    val year = calendar.get(Calendar.YEAR)

    val formattedDay = if (day < 10) "0$day" else day.toString()
    val formattedMonth = if (month + 1 < 10) "0${(month + 1)}" else (month + 1).toString()

    return GeneralHelpers.concatenate(formattedDay, "/", formattedMonth, "/", year)
}

internal fun requireSegment(cur: Any): Segment<*> {
    // Fails with IllegalStateException when cur is the c0_2.i sentinel. Any other non-Segment
    // value fails at the cast.
    check(cur !== c0_2.i) { "Does not contain segment" }
    return cur as Segment<*>
}

fun getNetworkType(context: Context): String {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // When no capabilities come back, this path returns an empty string rather than
        // "NO_INTERNET".
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return ""
        when {
            // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports reports
            // "WIFI".
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                "WIFI"
            }
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                "MOBILE"
            }
            else -> {
                "NO_INTERNET"
            }
        }
    } else {
        when {
            connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI -> {
                "WIFI"
            }
            connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE -> {
                "MOBILE"
            }
            else -> {
                "NO_INTERNET"
            }
        }
    }
}

fun isOnline(): Boolean {
    val connectivityManager= SystemServices.getService(
        Context.CONNECTIVITY_SERVICE,
        "null cannot be cast to non-null type android.net.ConnectivityManager"
    ) as ConnectivityManager
    // No active network, or no capabilities for it, counts as offline. Otherwise any one of the
    // four listed transports counts as online.
    val network = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
}

public fun <T> Continuation<T>.resumeWithDispatch(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)?
) {
    // Plain continuations have no dispatcher, so they simply resume with the result.
    if (this !is DispatchedContinuation) {
        resumeWith(result)
        return
    }

    // On success, the value is wrapped together with onCancellation so a later cancellation can
    // still invoke it. On failure, the exception is stored as CompletedExceptionally.
    val state = result.fold(
        { if (onCancellation != null) CompletedWithCancellation(it, onCancellation) else it },
        { CompletedExceptionally(it, false) }
    )
    val dispatcher = dispatcher
    val context = context
    if (dispatcher.isDispatchNeeded(context)) {
        // State and mode are stored before dispatch because the dispatched task reads them when it
        // runs.
        this._state = state
        this.resumeMode = 1
        dispatcher.dispatch(context, this)
    } else {
        // Dispatch in the current event loop
        val eventLoop = ThreadLocalEventLoop.eventLoop
        // An unconfined loop is already running on this thread, so the resume is queued there
        // instead of nesting another resume on the stack.
        if (eventLoop.isUnconfinedLoopActive) {
            this._state = state
            this.resumeMode = 1
            eventLoop.dispatchUnconfined(this)
        } else {
            // Marks the loop as running unconfined work, so resumes triggered from inside the
            // continuation are queued rather than run recursively.
            eventLoop.incrementUseCount(unconfined = true)
            try {
                // check if this job was already completed already
                val job = context[Job]
                // If the job is already cancelled or completed, the stored result is handed to
                // cancelCompletedResult. The continuation then resumes with the job's cancellation
                // exception instead of the value.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelCompletedResult(state, cause)
                    resumeWithException(cause)
                } else {
                    // resume the corresponding continuation directly
                    val continuationContext = continuation.context
                    // Installs the continuation's thread-context elements for the duration of the
                    // resume. oldValue is kept so they can be put back afterwards.
                    val oldValue = ThreadContexts.updateThreadContext(continuationContext, countOrElement)
                    val undispatchedCompletion = if (oldValue !== ThreadContexts.NO_THREAD_ELEMENTS) {
                        Analytics.undispatchedCompletion(continuation, continuationContext, oldValue)
                    } else null

                    try {
                        continuation.resumeWith(result)
                    } finally {
                        // The old context is restored when there is no undispatched completion, or
                        // when its m0() returns true.
                        if (undispatchedCompletion == null || undispatchedCompletion.m0()) {
                            ThreadContexts.restoreThreadContext(continuationContext, oldValue)
                        }
                    }
                }
                // Resume unconfined events
                while (eventLoop.processUnconfinedEvent()) { /* just loop */
                }
            } catch (e: Throwable) {
                // Exceptions from the resume or from queued events go to handleFatalException
                // rather than propagating to the caller.
                handleFatalException(e)
            } finally {
                // Balances the increment above on every path, including when an exception was
                // thrown.
                eventLoop.decrementUseCount(unconfined = true)
            }
        }
    }
}

fun createPool(
    size: Int,
    mainAction: PoolFactory
): PoolDelegate {
    // Each call creates a new ObjectPool of the given size but shares the top-level pool modifier
    // and the fixed value 10.
    val poolInstance = ObjectPool(size)
    return PoolDelegate(poolInstance, mainAction, pool, 10)
}
