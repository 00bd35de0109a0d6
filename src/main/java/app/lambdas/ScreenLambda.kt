/*
 * Bundles up to five captured values with an integer kind and runs one of several behaviours when
 * invoked with a single argument. invoke casts that argument according to kind: kinds 0 and 2 go
 * to disposableEffect, which either registers an activity result launcher or attaches a popup
 * window; kind 1 draws a text cursor; kind 3 adds a navigation back stack entry; every other kind
 * goes to buildLazyColumn, which fills a lazy list for a list screen or a form screen. The type of
 * each of first through fifth depends entirely on kind, so a caller must pass the values in the
 * order the matching branch casts them, or a ClassCastException follows.
 */
package app.lambdas

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.actions.ApplicationDetails
import app.actions.OverlayView
import app.entryform.EntryFormViewModel
import app.herdtreatment.WholeHerdTreatmentViewModel
import app.nonrvm.NonRvmFormState
import app.nonrvm.NonRvmListState
import app.sync4.DiaryViewModel as NonRvmViewModel
import app.records.LandApplicationRecord
import app.state.EntryFormState
import app.state.LandApplicationFormState
import app.state.SearchListState
import app.state.WholeHerdTreatmentFormState
import app.diary.elrinex.ElrinexViewModel as LandApplicationViewModel
import com.application.dairy.diary.landapplication.presentation.ItemActions
import com.application.dairy.diary.landapplication.presentation.LandApplicationActionsContent
import com.application.dairy.diary.landapplication.presentation.LandApplicationFormItems
import com.application.dairy.diary.landapplication.presentation.LandApplicationItemContent
import com.application.dairy.diary.landapplication.presentation.LandApplicationListItems
import com.application.dairy.diary.entry.presentation.NonRvmHeaderContent
import com.application.dairy.diary.entry.presentation.NonRvmItemContent
import com.application.dairy.diary.entry.presentation.NonRvmListItems
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdTreatmentHeaderContent
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdTreatmentListItems
import kotlin.jvm.internal.Ref

class ScreenLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Int) : Function1<Any?, Any> {

    /**
     * Popup form of the constructor. testTag is stored in third and properties in fourth, which
     * swaps their parameter order, because the kind 2 branch of disposableEffect reads them back
     * as third String and fourth PopupProperties.
     */
    constructor(
        popupLayout: OverlayView,
        onDismissRequest: () -> Unit,
        properties: PopupProperties,
        testTag: String,
        layoutDirection: LayoutDirection,
    ): this(popupLayout, onDismissRequest, testTag, properties, layoutDirection, 2)

    /**
     * The result is a DisposableEffectResult for kinds 0 and 2 and Unit for every other kind, so
     * the declared Any return type lets one class serve all of these call sites.
     */
    override fun invoke(it: Any?): Any = when (kind) {
        0 -> disposableEffect(it as DisposableEffectScope)


        1 -> {
            val drawScope = it as ContentDrawScope
            drawScope.drawContent()

            // Reads the blink animation's current value and clamps it to the range 0 to 1 so it is
            // usable as an alpha; at exactly 0 nothing is drawn at all.
            val cursorAlphaValue = ((first as Animatable<*, *>).value as Number).toFloat().coerceIn(0f, 1f)
            if (cursorAlphaValue != 0f) {
                // Maps the caret's position in the raw text to its position in the displayed text
                // before asking the layout for its rectangle, since the offset mapping can make
                // the two differ.
                val transformedOffset = (second as OffsetMapping).originalToTransformed((third as TextFieldValue).selection.start)
                // If there is no layout result yet, the cursor falls back to an empty rectangle at
                // the origin, which produces a zero-length line.
                val cursorRect = (fourth as LegacyTextFieldState).layoutResult?.value?.getCursorRect(transformedOffset)
                    ?: Rect(0f, 0f, 0f, 0f)
                // Converts the cursor thickness to pixels using the draw scope's density, then
                // centres the line half a width right of the caret's left edge. Example: a width
                // of 2px and a left edge of 100 give 101, and in a field 100px wide that is
                // coerced down to 99.
                val cursorWidth = with(drawScope) { DefaultCursorThickness.toPx() }
                val halfWidth = cursorWidth / 2
                // Keeps the cursor line inside the drawing bounds
                val cursorX = (cursorRect.left + halfWidth).coerceAtMost(drawScope.size.width - halfWidth)
                drawScope.drawLine(
                    fifth as Brush,
                    Offset(cursorX, cursorRect.top),
                    Offset(cursorX, cursorRect.bottom),
                    strokeWidth = cursorWidth,
                    alpha = cursorAlphaValue,
                )
            }

            Unit
        }


        2 -> disposableEffect(it as DisposableEffectScope)


        3 -> {
            val entry = it as NavBackStackEntry

            (first as Ref.BooleanRef).element = true
            val entries = second as List<NavBackStackEntry>
            val entryIndex = entries.indexOf(entry)

            // Entries from the last recorded index up to and including this entry are handed over
            // as restored entries, and the IntRef advances past them. Example: with the entry at
            // index 2 and the IntRef at 0, subList(0, 3) passes three entries and the IntRef
            // becomes 3. An entry missing from the list passes an empty list and leaves the IntRef
            // unchanged.
            val restoredEntries = when {
                entryIndex != -1 -> {
                    val lastNavigatedIndex = third as Ref.IntRef
                    val lastIndex = lastNavigatedIndex.element
                    val nextIndex = entryIndex + 1
                    val list = entries.subList(lastIndex, nextIndex)
                    lastNavigatedIndex.element = nextIndex
                    list
                }

                else -> emptyList<NavBackStackEntry>()
            }

            (fourth as NavController).addEntryToBackStack(entry.destination, fifth as Bundle?, entry, restoredEntries)

            Unit
        }

        4 -> {
            buildLazyColumn(it as LazyListScope)
            Unit
        }

        5 -> {
            buildLazyColumn(it as LazyListScope)
            Unit
        }

        6 -> {
            buildLazyColumn(it as LazyListScope)
            Unit
        }

        7 -> {
            buildLazyColumn(it as LazyListScope)
            Unit
        }

        8 -> {
            buildLazyColumn(it as LazyListScope)
            Unit
        }

        9 -> {
            buildLazyColumn(it as LazyListScope)
            Unit
        }

        else -> {
            buildLazyColumn(it as LazyListScope)
            Unit
        }
    }

    /**
     * Runs inside a DisposableEffect; the ApplicationDetails value it returns, built from the
     * holder or the popup, is what the effect keeps as its disposal result.
     */
    fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            val holder = first as MelvomexApplication

            // Registers the contract under the key in third and stores the launcher on the holder.
            // The callback reads the State's value only when a result arrives, so it calls
            // whichever handler is current at that moment rather than the one that was current at
            // registration.
            holder.launcher = (second as ActivityResultRegistry).register(
                third as String,
                fourth as ActivityResultContract<Any?, Any?>,
                ActivityResultCallback { result -> (fifth as State<(Any?) -> Unit>).value(result) },
            )

            ApplicationDetails(holder, 0)
        }


        else -> {
            val popupLayout = first as OverlayView
            val params = popupLayout.params
            // Attaches the popup view to the window manager with its own layout params first, and
            // only then applies the dismiss callback, properties, test tag and layout direction to
            // it.
            popupLayout.windowManager.addView(popupLayout, params)

            popupLayout.updateParameters(second as () -> Unit, fourth as PopupProperties, third as String, fifth as LayoutDirection)

            ApplicationDetails(popupLayout, 12)
        }
    }

    /**
     * Kinds 4, 7 and 9 build list screens that fall back to a single empty-state item; kinds 5, 6
     * and 8, and any other kind, always build a form screen from three or more items.
     */
    fun buildLazyColumn(scope: LazyListScope) {
        when (kind) {
            4 -> {
                val state = first as SearchListState
                // Content is suppressed only while both isLoading and isRefreshing are true; if
                // either one is false, the check below decides what is shown.
                if (!state.isLoading.value || !state.isRefreshing.value) {
                    val items = second as List<*>
                    // The full list is shown when there are items, or when there are none but also
                    // no search text. Example: no items with the query "abc" falls through to
                    // emptyContent.
                    if (items.isNotEmpty() || state.searchQuery.value.text.isEmpty()) {
                        scope.item(content = LandApplicationListItems.headerContent)
                        val actions = fourth as ItemActions
                        val typesContent = LandApplicationItemContent(third as List<*>, actions, state, 0)
                        // Each prebuilt content object is called inside its own lazy item with the
                        // current composer.
                        scope.item { typesContent(this, currentComposer, 0) }
                        val itemsContent = ScreenItemContent(items, actions, state, fifth as MutableState<*>, 7)
                        scope.item { itemsContent(this, currentComposer, 0) }
                        return
                    }
                }
                scope.item(content = LandApplicationListItems.emptyContent)
            }

            5 -> {
                // A form screen: the record's fields, then actions tied to the view model and
                // navigation controller, then a fixed footer.
                val formContent = LandApplicationItemContent(first as LandApplicationRecord, second as LandApplicationFormState, third as ItemActions, 2)
                scope.item { formContent(this, currentComposer, 0) }
                val actionsContent = LandApplicationActionsContent(fourth as LandApplicationViewModel, fifth as NavHostController, 1)
                scope.item { actionsContent(this, currentComposer, 0) }
                scope.item(content = LandApplicationFormItems.footerContent)
            }

            6 -> {
                val modifier = first as Modifier
                val formState = second as NonRvmFormState
                val headerContent = NonRvmHeaderContent(0, modifier, formState)
                scope.item { headerContent(this, currentComposer, 0) }
                val fieldsContent = NonRvmItemContent(modifier, formState, third as FocusManager, 0)
                scope.item { fieldsContent(this, currentComposer, 0) }
                // The actions item gets the same modifier and form state as the header and fields,
                // together with the view model and the NavHostController.
                val actionsContent = ScreenItemContent(modifier, formState, fourth as NonRvmViewModel, fifth as NavHostController, 9)
                scope.item { actionsContent(this, currentComposer, 0) }
            }

            7 -> {
                val state = first as NonRvmListState
                if (!state.isLoading.value || !state.isRefreshing.value) {
                    val items = second as List<String>
                    if (items.isNotEmpty() || state.searchQuery.value.text.isEmpty()) {
                        scope.item(content = NonRvmListItems.headerContent)

                        // Sorted copy with "Other" moved to the end
                        val types = third as List<String>
                        val sortedTypes = types.toMutableList()
                        // The match ignores case but keeps the exact element, so remove finds that
                        // same string. Example: Silage, other, Barley sorts to Barley, Silage,
                        // other, and other is then moved to the end. A second "Other" would stay
                        // in its sorted place.
                        val otherType = types.firstOrNull { it.equals("Other", ignoreCase = true) }
                        sortedTypes.sort()
                        sortedTypes.remove(otherType)
                        // When no "Other" entry exists, remove(null) changes nothing and nothing
                        // is appended.
                        if (!otherType.isNullOrEmpty()) {
                            sortedTypes.add(otherType)
                        }

                        val actions = fourth as ItemActions
                        val typesContent = NonRvmItemContent(sortedTypes, actions, state, 2)
                        scope.item { typesContent(this, currentComposer, 0) }

                        val sortedItems = items.toMutableList()
                        // Applies the same reordering to the items, so the items item receives
                        // sortedItems rather than the caller's list.
                        val otherItem = items.firstOrNull { it.equals("Other", ignoreCase = true) }
                        sortedItems.sort()
                        sortedItems.remove(otherItem)
                        if (!otherItem.isNullOrEmpty()) {
                            sortedItems.add(otherItem)
                        }

                        val itemsContent = ScreenItemContent(sortedItems, actions, state, fifth as MutableState<*>, 10)
                        scope.item { itemsContent(this, currentComposer, 0) }
                        return
                    }
                }
                scope.item(content = NonRvmListItems.emptyContent)
            }

            8 -> {
                val modifier = first as Modifier
                val formState = second as WholeHerdTreatmentFormState
                val headerContent = WholeHerdTreatmentHeaderContent(1, modifier, formState)
                scope.item { headerContent(this, currentComposer, 0) }
                val fieldsContent = ScreenRowContent(modifier, formState, third as FocusManager, 13)
                scope.item { fieldsContent(this, currentComposer, 0) }
                val actionsContent = ScreenItemContent(modifier, formState, fourth as WholeHerdTreatmentViewModel, fifth as NavHostController, 12)
                scope.item { actionsContent(this, currentComposer, 0) }
            }

            9 -> {
                val state = first as SearchListState
                if (!state.isLoading.value || !state.isRefreshing.value) {
                    val items = second as List<*>
                    // Shows emptyContent only when there are no items and the search query is not
                    // empty. With no items and an empty query, the header, types and items are
                    // still added.
                    if (items.isEmpty()) {
                        val query = state.searchQuery.value.text
                        if (query.isNotEmpty()) {
                            scope.item(content = WholeHerdTreatmentListItems.emptyContent)
                            return
                        }
                    }
                    scope.item(content = WholeHerdTreatmentListItems.headerContent)
                    val actions = fourth as ItemActions
                    val typesContent = ScreenRowContent(third as List<*>, actions, state, 14)
                    scope.item { typesContent(this, currentComposer, 0) }
                    val itemsContent = ScreenItemContent(items, actions, state, fifth as MutableState<*>, 13)
                    scope.item { itemsContent(this, currentComposer, 0) }
                    return
                }
                // Reached only while both isLoading and isRefreshing are true.
                scope.item(content = WholeHerdTreatmentListItems.emptyContent)
            }

            else -> {
                // Entry form screen used for every kind not matched above: a header, fields that
                // use the FocusManager, and actions that use the EntryFormViewModel and the
                // NavHostController.
                val modifier = first as Modifier
                val formState = second as EntryFormState
                val headerContent = ScreenHeaderContent(17, modifier, formState)
                scope.item { headerContent(this, currentComposer, 0) }
                val fieldsContent = ScreenRowContent(modifier, formState, third as FocusManager, 16)
                scope.item { fieldsContent(this, currentComposer, 0) }
                val actionsContent = ScreenItemContent(modifier, formState, fourth as EntryFormViewModel, fifth as NavHostController, 16)
                scope.item { actionsContent(this, currentComposer, 0) }
            }
        }
    }
}
