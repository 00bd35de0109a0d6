/*
 * Each instance does one job, chosen by kind and fixed at construction, and runs it on its two
 * untyped fields, which every branch casts to the types its kind expects. A pair that does not
 * match its kind fails with a ClassCastException. invoke answers kinds 1 and 4 through runCheck
 * and computes kinds 2, 3, 5 and 13 directly. Every other kind goes to runUnit and returns Unit.
 * No state is kept between calls beyond the two fields.
 */
package app.background

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.diary.tabs.ItemListState
import app.diary.tabs.SemanticsLambda
import app.diary.tabs.SideEffect
import androidx.compose.material.DrawerState as StateHolder
import androidx.compose.material.DrawerValue as StateValue
import collection.ListHolder
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.landapplication.presentation.NavigateSingleTopOption
import com.application.dairy.diary.montlynumber.presentation.MonthSummary
import com.application.dairy.diary.elrinex.model.Actions
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import com.application.dairy.diary.elrinex.presentation.FeedDocket
import controls.ManagerState
import controls.ValueSource
import app.formstate.ApplicationDetailsState
import dispatch.Dispatch
import draw.DrawHolder
import entries.EntryState
import app.calnevex.CalneVex
import geometry.Bounds
import geometry.Point
import graphics.DrawSurface
import helpers.Logs
import helpers.Points
import host.HostHolder
import items.ListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.melvomex.LandApplication
import app.melvomex.ProductApplication
import lists.ListUtils
import measure.OffsetUtil
import app.widget.ContextWidget
import androidx.navigation.NavBackStackEntry
import app.widget.NavigationHelper
import androidx.navigation.compose.DialogNavigator as ScreenNavigator
import node.NodeWrapper
import node.Params
import numbers.Clamps
import observe.StateObserver
import app.farm.ui.ReportsModel
import app.dispatch2.DefaultDispatcherHolder
import app.dispatch2.MainDispatcherHolder
import androidx.compose.runtime.Applier
import androidx.compose.runtime.RecomposeScopeImpl as ScopeEntry
import selection.SelectionManager
import session.SourceId
import sizes.Time
import store.NameHolder
import sync.SyncHolder
import sync.SyncState
import text.Ranges
import textfield.Handle
import unit.PixelSize
import app.diary.elrinex.ElrinexViewModel
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The Compose, material and datastore kinds of ActionLambda (selection magnifier and bounds,
 * swipe and expansion states, snapshot observers, appliers, draw caches, navigator entries, the
 * preferences file), moved out of it with their text unchanged.
 */
class ActionComposeLambda(
    val kind: Int,
    val state: Any?,
    val primary: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1, 4 -> runCheck()
        2 -> {
            // Kind 2 returns bounds already held in state unchanged. Only when state is null are
            // new bounds built, from the origin with the host's coordinate size, and they stay
            // null while the host has no coordinates.
            var value = state as Bounds?
            if (value == null) {
                value = (primary as HostHolder).coordinates()?.let {
                    OffsetUtil.boundsOf(
                        Point.ZERO,
                        Time.toSize(it.size()),
                    )
                }
            }
            value
        }
        3 -> {
            // Position for the dragged selection handle, or UNSPECIFIED when it cannot be placed
            val manager = primary as SelectionManager
            // The upper 32 bits of the packed magnifier size are the extent that the check further
            // down compares against a horizontal drag distance.
            val magnifierSize = ((state as MutableState<*>).value as PixelSize).packed
            var center = Point.UNSPECIFIED
            // Empty text, no active handle, or any missing layout, text, coordinates or drag
            // position leaves center at UNSPECIFIED.
            if (manager.value().content.text.length != 0) {
                val handle = manager.activeHandle.value as Handle?
                if (handle != null) {
                    val handleOffset = when (handle) {
                        // The selection packs its start in the upper 32 bits; a cursor uses that
                        // start as well.
                        Handle.Cursor, Handle.SelectionStart -> (manager.value().selection shr 32).toInt()
                        Handle.SelectionEnd -> Ranges.end(manager.value().selection)
                    }
                    var offset = manager.offsetMap.toTransformed(handleOffset)
                    val layout = manager.fieldState?.layoutResult()?.result
                    if (layout != null) {
                        val text = manager.fieldState?.delegate?.text
                        if (text != null) {
                            // Clamping keeps the offset on an existing character of the field's
                            // text, so boundsAt gets a valid index.
                            offset = offset.coerceIn(0..text.length - 1)
                            val offsetCenter = layout.boundsAt(offset).center()
                            val fieldState = manager.fieldState
                            val coordinates = fieldState?.coordinates
                            if (fieldState != null && coordinates != null) {
                                val inner = fieldState.layoutResult()?.innerCoordinates
                                if (inner != null) {
                                    val dragPosition = manager.dragPosition.value as Point?
                                    if (dragPosition != null) {
                                        val dragX = Point.x(inner.positionOf(coordinates, dragPosition.packed))
                                        val line = layout.lineOf(offset)
                                        val lineStart = layout.lineStart(line)
                                        val lineEnd = layout.lineEnd(line, true)
                                        // The selection is reversed when its start lies after its
                                        // end; both handle positions on the line take this into
                                        // account.
                                        val reversed = (manager.value().selection shr 32).toInt() >
                                            Ranges.end(manager.value().selection)
                                        val startX = OffsetUtil.handleX(layout, lineStart, true, reversed)
                                        val endX = OffsetUtil.handleX(layout, lineEnd, false, reversed)
                                        // The drag is pinned between the line's two handle
                                        // positions. For example, with startX 10, endX 90 and
                                        // dragX 120, clampedX is 90 and the distance is 30. A
                                        // magnifier extent of 40 (half 20) gives UNSPECIFIED,
                                        // while 80 (half 40) places the point at x 90. That point
                                        // takes the character centre's y and is mapped from inner
                                        // to field coordinates.
                                        val clampedX = Clamps.coerce(dragX, Math.min(startX, endX), Math.max(startX, endX))
                                        center = if (Math.abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2) {
                                            Point.UNSPECIFIED
                                        } else {
                                            coordinates.positionOf(inner, Points.pack(clampedX, Point.y(offsetCenter)))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Wraps the packed position, UNSPECIFIED included, as a Point.
            Point(center)
        }
        // Kind 5 builds a fresh drawer state from the initial value in state and the confirm
        // callback in primary.
        5 -> StateHolder(
            state as StateValue,
            primary as (StateValue) -> Boolean,
        )
        13 -> {
            val context = state as Context
            val name = (primary as NameHolder).name
            // For example, the name "settings" gives filesDir/datastore/settings.preferences_pb
            // under the application context, whichever context was passed.
            val fileName = name + ".preferences_pb"
            File(
                context.applicationContext.filesDir,
                "datastore/" + fileName,
            )
        }
        else -> {
            // A kind with no case in runUnit does nothing here and still yields Unit.
            runUnit()
            Unit
        }
    }

    /**
     * Kind 1 updates the manager before it reads the expansion flag, so the answer reflects that
     * update. Any other kind treats state as a drawer. It launches SideEffect only when the
     * drawer's confirm callback accepts Closed, and it returns true whether or not that launch
     * happened.
     */
    fun runCheck(): Boolean = when (kind) {
        1 -> {
            (primary as ManagerState).update()
            ExpansionState.isSet(state as MutableState<*>)
        }
        else -> {
            val collapsible = state as StateHolder
            if (collapsible.swipe.confirmChange.invoke(StateValue.Closed) as Boolean) {
                (primary as CoroutineScope).launch(block = SideEffect(collapsible, null))
            }
            true
        }
    }

    fun runUnit() {
        when (kind) {
            6 -> {
                Logs.track(state)
                // Kind 6 works only while the holder has a current value. It then processes the
                // items and invalidates the recompose scope, if one is held, so the change is
                // redrawn.
                val holder = primary as ItemListState
                if (holder.current != null) {
                    val subjects = holder.items
                    Logs.track(state)
                    ListUtils.process(subjects, SemanticsLambda(1))
                    val scope = holder.scope
                    if (scope != null) {
                        val subscription = scope as ScopeEntry
                        subscription.owner?.invalidate(subscription, null)
                    }
                }
            }
            7 -> {
                // Kind 7 records primary and then always throws.
                Logs.track(primary)
                throw NullPointerException()
            }
            8 -> {
                val list = state as ListHolder<*>
                val applier = primary as Applier<Any?>
                // The list's elements are recorded on the applier in index order, from 0 up to the
                // size read before the loop.
                var i = 0
                val size = list.size
                while (i < size) {
                    (applier as runtime.ScopeOwner).record(list.get(i))
                    ++i
                }
            }
            9 -> {
                // The block in primary runs through the state's observer rather than being invoked
                // directly.
                Dispatch.run(
                    (state as StateObserver).observer,
                    primary as () -> Unit,
                )
            }
            10 -> {
                (state as Ref.ObjectRef<Any?>).element = (primary as ValueSource).current()
            }
            11 -> {
                val holder = state as DrawHolder
                val params = primary as Params
                val scope = holder.cacheState
                // The same cache scope is reused for every build. Its result is cleared first so
                // that a leftover result cannot hide an onBuild that set none; in that case the
                // check throws.
                scope.params = params
                scope.result = null
                holder.onBuild.invoke(scope)
                if (scope.result == null) {
                    error("DrawResult not defined, did you forget to call onDraw?")
                }
            }
            12 -> {
                val wrapper = state as NodeWrapper
                val surface = primary as DrawSurface
                // Kind 12 draws the wrapper onto the surface given in primary.
                wrapper.performDraw(surface)
            }
            14 -> {
                (state as ScreenNavigator).state().release(primary as NavBackStackEntry, false)
            }
        }
    }
}
