/*
 * A set of standalone helpers with no state shared between them beyond a few prebuilt instances.
 * It covers a text field's selection handles (the visibility test and the drawn handle), a
 * clickable text, a runtime-permission state, coroutine scope helpers, a scheduler callable check
 * and an event post. The Compose helpers keep what they need in remembered state. ClickableText
 * saves its latest text layout so that a tap position can be turned into a character offset. The
 * permission helper attaches its result launcher only while it stays in the composition.
 */
@file:OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.util4

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.detectDownAndDragGesturesWithObserver
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.datastore.preferences.protobuf.h_2
import com.fonterra.dairydiary.beta1.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionLifecycleCheckerEffect
import database.DatabaseManager
import events.AppEvent
import events.EventBus
import holder.DataHolder
import indexed.IndexedAction
import indexed.IndexedCheck
import indexed.IndexedMapper
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.s_2
import logging.SdkLogger
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.util.ExceptionHelper
import java.util.Objects.requireNonNull
import java.util.concurrent.Callable
import source.DataSource
import undispatched.UndispatchedStart
import user.UserRecord

/**
 * The library and SDK members R8 merged into app.util4.AppHelpers (text kept): protobuf and indexed
 * lambda singletons, Compose text-selection and clickable-text helpers, the permission state, coroutine
 * scope helpers, the SDK's event post. No app line calls them. (The SDK's user store, retrieveUser and
 * updateUser, is back in AppHelpers, where app.task.CacheEntryTask calls it.)
 */
object AppHelpersKinds {
    @JvmField
    val indexedAction12 = IndexedAction(12)

    @JvmField
    val indexedMapper11 = IndexedMapper(11)

    @JvmField
    val protobufHandler12 = h_2(12)

    @JvmField
    val indexedCheck13 = IndexedCheck(13)

    @JvmField
    val indexedAction13 = IndexedAction(13)

    @JvmField
    val indexedMapper12 = IndexedMapper(12)

    @JvmField
    val protobufHandler13 = h_2(13)

    /**
     * Returns false until the field has layout coordinates. The window-space bounds are mapped
     * back to local space, so the comparison uses the same space as the handle position. Both
     * edges are inclusive, so a handle exactly on an edge counts as visible.
     */
    fun TextFieldSelectionManager.isSelectionHandleInVisibleBound(isStartHandle: Boolean): Boolean {
        val layoutCoordinates = state?.layoutCoordinates ?: return false
        val bounds = layoutCoordinates.boundsInWindow()
        val topLeft = layoutCoordinates.windowToLocal(Offset(bounds.left, bounds.top))
        val bottomRight = layoutCoordinates.windowToLocal(Offset(bounds.right, bounds.bottom))
        val position = getHandlePosition(isStartHandle)
        return position.x in topLeft.x..bottomRight.x && position.y in topLeft.y..bottomRight.y
    }

    /**
     * Posts the event on the shared EventBus instance, on the calling thread.
     */
    fun postEvent(event: AppEvent) {
        EventBus.instance.post(event)
    }

    /**
     * remember has no key here, so the holder built from the first source is kept even if a later
     * recomposition passes a different source.
     */
    @Composable
    fun rememberDataHolder(source: DataSource): DataHolder = remember { DataHolder(source) }

    /**
     * Walks the context's wrapper chain down to its Activity. A context that stops being a
     * ContextWrapper before an Activity turns up throws IllegalStateException.
     */
    @Composable
    fun rememberMutablePermissionState(permission: String): MutablePermissionState {
        // The result callback does nothing, so callers only see the refreshed status on the
        // returned state.
        val onPermissionResult: (Boolean) -> Unit = {}
        val context = LocalContext.current
        // Keyed on the permission string, so asking for a different permission builds a fresh
        // state.
        val permissionState = remember(permission) {
            var current: Context = context
            while (true) {
                if (current !is ContextWrapper) {
                    throw IllegalStateException("Permissions should be called in the context of an Activity")
                }
                if (current is Activity) {
                    break
                }
                current = current.baseContext
            }
            MutablePermissionState(permission, context, current as Activity)
        }
        PermissionLifecycleCheckerEffect(permissionState)
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            permissionState.refreshPermissionStatus()
            onPermissionResult(it)
        }
        // The launcher is set only while this effect is active and is cleared on dispose, so the
        // state never keeps a launcher from a composition that has gone.
        DisposableEffect(permissionState, launcher) {
            permissionState.launcher = launcher
            onDispose { permissionState.launcher = null }
        }
        return permissionState
    }

    @Composable
    fun ClickableText(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        style: TextStyle = TextStyle.Default,
        softWrap: Boolean = true,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        onClick: (Int) -> Unit
    ) {
        // Holds the latest layout, written by onTextLayout. A tap that arrives before the first
        // layout finds null and is ignored.
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        // Keyed on onClick, so a new click lambda restarts the tap detector instead of calling the
        // old one.
        val pressIndicator = Modifier.pointerInput(onClick) {
            detectTapGestures { position ->
                layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
            }
        }
        BasicText(
            text = text,
            modifier = modifier.then(pressIndicator),
            style = style,
            onTextLayout = {
                layoutResult.value = it
                onTextLayout(it)
            },
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines
        )
    }

    /**
     * Adds a Job only when the context has none, so the scope can always be cancelled. A context
     * with just a dispatcher becomes dispatcher + Job(), while a context that already has a Job is
     * used unchanged.
     */
    fun createScope(context: CoroutineContext): ContextScope =
        ContextScope(if (context[Job] == null) context + Job() else context)

    @Composable
    fun TextFieldSelectionHandle(
        isStartHandle: Boolean,
        direction: ResolvedTextDirection,
        manager: TextFieldSelectionManager
    ) {
        // The drag observer is remembered per handle side and manager, so its gesture detector
        // keeps running across recompositions.
        val observer = remember(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
        val position = manager.getHandlePosition(isStartHandle)
        // A reversed selection (start after end) means the handles have crossed, which the handle
        // drawing is told about.
        val handlesCrossed = manager.value.selection.reversed
        SelectionHandle(
            position,
            isStartHandle,
            direction,
            handlesCrossed,
            Modifier.pointerInput(observer) { detectDownAndDragGesturesWithObserver(observer) },
            null
        )
    }

    /**
     * Any Throwable, including the null check's NullPointerException, goes through
     * ExceptionHelper.wrapOrThrow, and the exception it returns is thrown.
     */
    fun callRequireNonNull(callable: Callable<Scheduler>): Scheduler {
        try {
            val scheduler = callable.call() as Scheduler
            requireNonNull(scheduler, "Scheduler Callable result can't be null")
            return scheduler
        } catch (e: Throwable) {
            throw ExceptionHelper.wrapOrThrow(e)
        }
    }

    /**
     * Throws IllegalStateException when the scope's context has no Job.
     */
    fun CoroutineScope.cancelScope(cause: CancellationException?) {
        val job = coroutineContext[Job]
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
        job.cancel(cause)
    }

    /**
     * suspendCoroutineUninterceptedOrReturn passes in the caller's continuation, and s_2 is built
     * around it and its context. The block's result is either returned at once or delivered later
     * by resuming that continuation.
     */
    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val coroutine = s_2(continuation, continuation.context)
            UndispatchedStart.startOrReturn(coroutine, coroutine, block)
        }
}
