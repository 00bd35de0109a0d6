package app.background

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.diary.tabs.ItemListState
import app.diary.tabs.SemanticsLambda
import app.diary.tabs.SideEffect
import app.diary.tabs.StateHolder
import app.diary.tabs.StateValue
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
 * Each kind reads state and primary as its own types. A mismatched pair fails with
 * ClassCastException at the first cast, not at construction.
 */
class ActionLambda(
    val kind: Int,
    val state: Any?,
    val primary: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    constructor(kind: Int, state: MutableState<*>, primary: Any?) : this(kind, state as Any?, primary)

    /**
     * Kinds 0, 1 and 4 return a Boolean, 2 a Bounds or null, 3 a boxed Point, 5 a StateHolder and
     * 13 a File. Every other kind runs runUnit and returns Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0, 1, 4 -> runCheck()
        2 -> {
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
            // Only the upper 32 bits of this packed size are read, at the hide test further down.
            val magnifierSize = ((state as MutableState<*>).value as PixelSize).packed
            var center = Point.UNSPECIFIED
            // Empty text or no active handle leaves the result UNSPECIFIED.
            if (manager.value().content.text.length != 0) {
                val handle = manager.activeHandle.value as Handle?
                if (handle != null) {
                    val handleOffset = when (handle) {
                        // The selection packs start in the upper 32 bits, so the cursor and the
                        // start handle share the same offset.
                        Handle.Cursor, Handle.SelectionStart -> (manager.value().selection shr 32).toInt()
                        Handle.SelectionEnd -> Ranges.end(manager.value().selection)
                    }
                    // The raw offset is mapped into the transformed text before any layout lookup.
                    var offset = manager.offsetMap.toTransformed(handleOffset)
                    val layout = manager.fieldState?.layoutResult()?.result
                    if (layout != null) {
                        val text = manager.fieldState?.delegate?.text
                        if (text != null) {
                            // Clamped to the last character so boundsAt gets an existing index.
                            // For example, offset 10 in a 4-character text becomes 3.
                            offset = offset.coerceIn(0..text.length - 1)
                            val offsetCenter = layout.boundsAt(offset).center()
                            val fieldState = manager.fieldState
                            val coordinates = fieldState?.coordinates
                            if (fieldState != null && coordinates != null) {
                                val inner = fieldState.layoutResult()?.innerCoordinates
                                if (inner != null) {
                                    val dragPosition = manager.dragPosition.value as Point?
                                    if (dragPosition != null) {
                                        // The drag position is moved into the inner text
                                        // coordinates so it can be compared with the line's handle
                                        // x values.
                                        val dragX = Point.x(inner.positionOf(coordinates, dragPosition.packed))
                                        val line = layout.lineOf(offset)
                                        val lineStart = layout.lineStart(line)
                                        val lineEnd = layout.lineEnd(line, true)
                                        // The selection counts as reversed when its start offset
                                        // is past its end.
                                        val reversed = (manager.value().selection shr 32).toInt() >
                                            Ranges.end(manager.value().selection)
                                        val startX = OffsetUtil.handleX(layout, lineStart, true, reversed)
                                        val endX = OffsetUtil.handleX(layout, lineEnd, false, reversed)
                                        // min and max are used because the start and end x values
                                        // can come in either order.
                                        val clampedX = Clamps.coerce(dragX, Math.min(startX, endX), Math.max(startX, endX))
                                        // The magnifier hides once the drag goes more than half
                                        // the packed upper value beyond the line's extent. With
                                        // 200 there, a drag 101 px past the line end gives
                                        // UNSPECIFIED.
                                        center = if (Math.abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2) {
                                            Point.UNSPECIFIED
                                        } else {
                                            // The clamped x and the character's vertical centre
                                            // are mapped back from inner to field coordinates.
                                            coordinates.positionOf(inner, Points.pack(clampedX, Point.y(offsetCenter)))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Point(center)
        }
        5 -> StateHolder(
            state as StateValue,
            primary as (StateValue) -> Boolean,
        )
        13 -> {
            val context = state as Context
            val name = (primary as NameHolder).name
            // The name "settings" resolves to <filesDir>/datastore/settings.preferences_pb. The
            // application context keeps the directory independent of the context passed in.
            val fileName = name + ".preferences_pb"
            File(
                context.applicationContext.filesDir,
                "datastore/" + fileName,
            )
        }
        else -> {
            runUnit()
            Unit
        }
    }

    fun runCheck(): Boolean = when (kind) {
        0 -> {
            val result = state as MutableState<Boolean>
            // The callback runs only when the state is false, because || short-circuits.
            result.value ||
                (primary as Function0<*>).invoke() as Boolean
        }
        1 -> {
            (primary as ManagerState).update()
            ExpansionState.isSet(state as MutableState<*>)
        }
        else -> {
            val collapsible = state as StateHolder
            // The close side effect is launched only if confirmChange accepts Closed. Kind 4
            // returns true either way.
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
                val holder = primary as ItemListState
                // Items are processed and the scope invalidated only when current is set. A null
                // scope skips the invalidation.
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
                Logs.track(primary)
                // Kind 7 always throws after logging primary.
                throw NullPointerException()
            }
            8 -> {
                val list = state as ListHolder<*>
                val applier = primary as Applier
                var i = 0
                // The size is read once, so items added during the loop are not recorded.
                val size = list.size
                while (i < size) {
                    (applier as runtime.ScopeOwner).record(list.get(i))
                    ++i
                }
            }
            9 -> {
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
                // result is cleared before onBuild, so a result from an earlier build cannot
                // satisfy the check. onBuild must set it or the error is thrown.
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
                wrapper.performDraw(surface)
            }
            14 -> {
                (state as ScreenNavigator).state().release(primary as NavBackStackEntry, false)
            }
            15 -> {
                (state as SyncHolder).status.value = SyncState.Default
                (primary as Function0<*>).invoke()
            }
            16 -> {
                (state as ElrinexViewModel).isShown.value = false
                NavigationHelper.navigateTo(
                    primary as ContextWidget,
                    MainDispatcherHolder.entry.route,
                    null,
                    6,
                )
            }
            17 -> {
                val count = (state as Ref.IntRef).element
                // The selection toggles only when the counter is exactly 3.
                if (count == 3) {
                    val selected = ((primary as Pair<*, *>).first as ProductApplication).selected
                    selected.value = !(selected.value as Boolean)
                }
            }
            18 -> {
                val route = "reports_laagrichemical?LA_EXTERNAL_GUID__C=" +
                    (state as LandApplication).details.externalGuid
                (primary as NavigationHelper).navigate(route, NavigateSingleTopOption.INSTANCE)
            }
            19 -> {
                val text = (state as ApplicationDetailsState).windDirection.value as String?
                if (!text.equals("none", ignoreCase = true)) {
                    NavigationHelper.navigateTo(primary as ContextWidget, "la_select_wind_direction", null, 6)
                }
            }
            20 -> {
                val contextWidget = state as ContextWidget
                val destination = DefaultDispatcherHolder.entry
                val index = (primary as EntryState).index
                NavigationHelper.navigateTo(
                    contextWidget,
                    destination.route.replace(
                        "{nav_arg_index}",
                        index ?: "",
                        false,
                    ),
                    null,
                    6,
                )
            }
            21 -> {
                val entryState = state as EntryState
                val expanded = entryState.expanded
                val current = expanded.value
                // The expanded flag flips before the callback, so the callback reads the new
                // value.
                expanded.value = !(current as Boolean)
                (primary as Function0<*>).invoke()
            }
            22 -> {
                NavigationHelper.navigateTo(
                    state as ContextWidget,
                    primary as String,
                    null,
                    6,
                )
            }
            23 -> {
                val monthSummary = state as MonthSummary
                var result = monthSummary.month
                // Capitalises the month name for the event name
                if (result.isNotEmpty()) {
                    val firstLetter = result[0].toString()
                    val upperFirst = firstLetter.uppercase()
                    val rest = result.substring(1)
                    val lowerRest = rest.lowercase()
                    result = upperFirst + lowerRest
                }
                val screenName = "FDR_MonthSelection" + result
                val persistedBundle = Bundle()
                val sourceString = SourceId.value
                persistedBundle.putString(
                    "Farm_Source_ID",
                    if (sourceString == null || sourceString.isEmpty()) "Unknown" else SourceId.value,
                )
                Analytics.logEvent(MainApplication.instance, screenName, null)
                (primary as Function1<Any?, Any?>).invoke(monthSummary.month)
            }
            24 -> {
                (state as Function1<Any?, Any?>).invoke(primary as ListItem)
            }
            25 -> {
                val feedDocket = primary as FeedDocket
                (state as Function2<Any?, Any?, Any?>)
                    .invoke(feedDocket.itemId, feedDocket.itemName)
            }
            26 -> {
                val contextWidget = state as ContextWidget
                // The action goes on the current entry's arguments before navigating. Nothing is
                // stored when there is no entry or it has no arguments.
                contextWidget.currentEntry()?.arguments?.putParcelable("FEP_ACTION", primary as Actions)
                NavigationHelper.navigateTo(contextWidget, "farm_fepcomplete", null, 6)
                val persistedBundle = Bundle()
                val sourceString = SourceId.value
                persistedBundle.putString(
                    "Farm_Source_ID",
                    if (sourceString == null || sourceString.isEmpty()) "Unknown" else SourceId.value,
                )
                Analytics.logEvent(MainApplication.instance, "FEPActionCompleteStarted", null)
            }
            27 -> {
                val model = state as ElrinexHistoryModel
                val elrinexId = model.elrinexId
                val elrinexName = model.elrinexName
                val encodedElrinexName = elrinexName?.let {
                    // '#' and '&' would be read as URI fragment and query separators, so they
                    // become marker words. "Top #2 & 3" becomes "Top hashEdData2 amperSand 3".
                    it.replace("#", "hashEdData", false)
                        .replace("&", "amperSand", false)
                }
                val withHolding = model.withHolding
                val encodedName = encodedElrinexName
                // Every parameter is preceded by '?', and the name joins its suffix with ':'. A
                // null value appends the text "null".
                val route = StringBuilder()
                    .append("elrinex_history")
                    .append("?elrinex_id=")
                    .append(elrinexId)
                    .append("?ELRINEX_NAME=")
                    .append(encodedName)
                    .append(":")
                    .append(model.nameSuffix)
                    .append("?IS_ELRINEX_WITH_HOLDING=")
                    .append(withHolding)
                    .append("?external_id=")
                    .append(model.externalId)
                    .toString()
                NavigationHelper.navigateTo(primary as ContextWidget, route, null, 6)
            }
            28 -> {
                val evidence = state as CalneVex
                // This uses the same '?'-separated layout as the elrinex route. A null field
                // appears as "null".
                val route = StringBuilder()
                    .append("dairy_photo_evidence")
                    .append("?record_id=")
                    .append(evidence.recordId)
                    .append("?record_category=")
                    .append(evidence.recordCategory)
                    .append("?externalid=")
                    .append(evidence.externalId)
                    .append("?sfid=")
                    .append(evidence.sfid)
                    .append("?paname=")
                    .append(evidence.paName)
                    .append("?invoicedate=")
                    .append(evidence.invoiceDate)
                    .toString()
                NavigationHelper.navigateTo(primary as ContextWidget, route, null, 6)
            }
            else -> {
                val result = state as MutableState<Any?>
                // Sums the second element of every item as a Double. An empty list stores 0.0.
                var number = 0.0
                for (item in ((primary as Pair<*, *>).second as ReportsModel).items) {
                    number += ((item as Pair<*, *>).second as Number).toDouble()
                }
                result.value = number
            }
        }
    }

}
