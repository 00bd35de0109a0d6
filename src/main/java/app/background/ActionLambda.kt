/*
 * Packs many UI callbacks into one zero-argument function: the integer kind picks a branch, and
 * state and primary are cast to whatever that branch needs. invoke sends kinds 0, 1 and 4 to
 * runCheck for a Boolean and every other kind to runUnit, then returns Unit. The runUnit branches
 * reset or toggle Compose state, call callbacks, log analytics events tagged with the farm source
 * id, and build string routes for NavigationHelper. If the kind and the argument types do not
 * match, the ClassCastException comes when the lambda is invoked, not when it is built.
 */
package app.background

import analytics.Analytics
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.landapplication.presentation.NavigateSingleTopOption
import com.application.dairy.diary.montlynumber.presentation.MonthSummary
import com.application.dairy.diary.elrinex.model.Actions
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import com.application.dairy.diary.elrinex.presentation.FeedDocket
import app.formstate.ApplicationDetailsState
import entries.EntryState
import app.calnevex.CalneVex
import geometry.Point
import items.ListItem
import app.melvomex.LandApplication
import app.melvomex.ProductApplication
import app.widget.ContextWidget
import app.widget.NavigationHelper
import app.farm.ui.ReportsModel
import app.dispatch2.DefaultDispatcherHolder
import app.dispatch2.MainDispatcherHolder
import session.SourceId
import sync.SyncHolder
import sync.SyncState
import app.diary.elrinex.ElrinexViewModel
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ActionLambda(
    val kind: Int,
    val state: Any?,
    val primary: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Lets callers pass a MutableState directly; it is stored as the untyped state like any other
     * value.
     */
    constructor(kind: Int, state: MutableState<*>, primary: Any?) : this(kind, state as Any?, primary)

    /**
     * Kind 0 returns a Boolean; every other kind runs runUnit and returns Unit (the Compose,
     * material and datastore kinds 1 to 14 are in ActionComposeLambda).
     */
    override fun invoke(): Any? = when (kind) {
        0, 1, 4 -> runCheck()
        else -> {
            runUnit()
            Unit
        }
    }

    fun runCheck(): Boolean = when (kind) {
        // If the state already holds true, the result is true and primary is never called.
        // Otherwise primary runs and its Boolean is the result, so a false state and a false
        // callback give false.
        0 -> {
            val result = state as MutableState<Boolean>
            result.value ||
                (primary as Function0<*>).invoke() as Boolean
        }
        else -> false
    }

    fun runUnit() {
        when (kind) {
            // The sync status is reset before the callback runs, so the callback already sees
            // SyncState.Default.
            15 -> {
                (state as SyncHolder).status.value = SyncState.Default
                (primary as Function0<*>).invoke()
            }
            // isShown is cleared first, then navigation goes to the route of
            // MainDispatcherHolder.entry.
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
                // The selected flag of the paired ProductApplication flips only when the count is
                // exactly 3; any other count does nothing.
                if (count == 3) {
                    val selected = ((primary as Pair<*, *>).first as ProductApplication).selected
                    selected.value = !(selected.value as Boolean)
                }
            }
            18 -> {
                // The land application's external GUID is appended unchanged as the
                // LA_EXTERNAL_GUID__C value, and navigation uses the single-top option.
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
                // expanded flips before primary is called, so the callback sees the new value.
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
                    // For "MARCH" this gives "March" and the event "FDR_MonthSelectionMarch". An
                    // empty month skips this step, and the event is just "FDR_MonthSelection".
                    val firstLetter = result[0].toString()
                    val upperFirst = firstLetter.uppercase()
                    val rest = result.substring(1)
                    val lowerRest = rest.lowercase()
                    result = upperFirst + lowerRest
                }
                val screenName = "FDR_MonthSelection" + result
                val persistedBundle = Bundle()
                val sourceString = SourceId.value
                // A null or empty source id is logged as "Unknown".
                persistedBundle.putString(
                    "Farm_Source_ID",
                    if (sourceString == null || sourceString.isEmpty()) "Unknown" else SourceId.value,
                )
                // The event is logged before the callback, and the callback gets the month as
                // stored, not the capitalised name.
                Analytics.logEvent(MainApplication.instance, screenName, persistedBundle)
                (primary as Function1<Any?, Any?>).invoke(monthSummary.month)
            }
            // Here state is the callback and primary its argument, and kind 25 does the same.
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
                // The Actions value goes into the current entry's arguments before navigating.
                // When there is no current entry, or it has no arguments, the put is skipped and
                // navigation still happens.
                contextWidget.currentEntry()?.arguments?.putParcelable("FEP_ACTION", primary as Actions)
                NavigationHelper.navigateTo(contextWidget, "farm_fepcomplete", null, 6)
                val persistedBundle = Bundle()
                val sourceString = SourceId.value
                persistedBundle.putString(
                    "Farm_Source_ID",
                    if (sourceString == null || sourceString.isEmpty()) "Unknown" else SourceId.value,
                )
                Analytics.logEvent(MainApplication.instance, "FEPActionCompleteStarted", persistedBundle)
            }
            27 -> {
                val model = state as ElrinexHistoryModel
                val elrinexId = model.elrinexId
                val elrinexName = model.elrinexName
                // '#' becomes "hashEdData" and '&' becomes "amperSand". A null name stays null and
                // StringBuilder appends it as "null".
                val encodedElrinexName = elrinexName?.let {
                    it.replace("#", "hashEdData", false)
                        .replace("&", "amperSand", false)
                }
                val withHolding = model.withHolding
                val encodedName = encodedElrinexName
                // Each parameter, the first one included, follows a '?'. For id "7", name "A#1",
                // suffix "x", withHolding true and external id "e", the route is
                // elrinex_history?elrinex_id=7?ELRINEX_NAME=AhashEdData1:x?IS_ELRINEX_WITH_HOLDING=true?external_id=e.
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
                // Any kind not listed above sums the numeric second values of the report items
                // into the state. Items ("a", 2) and ("b", 3.5) store 5.5, and an empty list
                // stores 0.0.
                val result = state as MutableState<Any?>
                var number = 0.0
                for (item in ((primary as Pair<*, *>).second as ReportsModel).items) {
                    number += ((item as Pair<*, *>).second as Number).toDouble()
                }
                result.value = number
            }
        }
    }

}
