/*
 * Builds the Compose content behind three of a form item's callbacks, picking by kind which of the
 * four captured values it reads and how it treats the three call arguments. Kind 0 turns a
 * modifier into one that draws a blinking cursor for a focused text field. Kind 2 checks the slot
 * writer's position before inserting movable content. Kind 3 shows the newest back stack entry of
 * a route. Kinds 0 and 3 remember their helper objects in the composer's slots, and any other kind
 * returns Unit.
 */
package app.diary.forms

import actions.CallbackAction
import actions.ContinueAction
import actions.PairAction
import actions.StateToggleAction
import alignment.Alignments
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.NavItemSemantics
import androidx.compose.ui.platform.ViewConfiguration
import animation.Animatable
import animation.BottomBarItemClick
import animation.EasingCurves
import animation.GroupOutlines
import app.auth.BottomBarIcon
import app.auth.EmptyDestination
import app.diary.tabs.AnimateFadeCoroutine
import app.diary.tabs.AnimateToggleCoroutine
import app.diary.tabs.BottomBarItems
import app.diary.tabs.ContentTextStyle
import app.diary.tabs.DiaryTabState
import androidx.compose.material.Text as DiaryText
import app.diary.tabs.DiaryTextLocalStyle
import app.diary.tabs.SemanticsLambda
import colors.ColorResources
import com.application.dairy.diary.DiaryItemState
import com.application.dairy.diary.MyFarmTab
import com.application.dairy.diary.ReportsTab
import com.application.dairy.diary.dornera.presentation.ListSelectionLambda
import com.application.dairy.diary.dornera.presentation.TreatmentDrugSelectionHandler
import com.application.dairy.diary.customproduct.CustomProductNavigation
import com.application.dairy.diary.landapplication.presentation.FormChangeCallback
import com.application.dairy.diary.landapplication.presentation.ModeSelectionHandler
import com.application.dairy.diary.landapplication.presentation.PresentationLambda
import com.application.dairy.diary.entry.presentation.NonRvmContinueClick
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.DoseInterval16Semantics
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.DoseIntervalSelection
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.DoseIntervalSemantics
import com.bumptech.glide.EffectHelpers
import com.bumptech.glide.NodeHelpers
import com.bumptech.glide.RuntimeHelpers
import com.bumptech.glide.UnitHelpers
import com.fonterra.dairydiary.beta1.R
import androidx.compose.runtime.Composer as ComposerDefaults
import dosing.DoseViewModel
import drawing.BackStackObserver
import drawing.CursorDraw
import drugs.TreatmentDrug
import easing.ScaleEasing
import androidx.compose.ui.focus.FocusRequester
import formstate.DoseCountState
import formstate.DoseScheduleState
import formstate.ReasonSelectionState
import formstate.WithholdingState
import foundation.Arrangements
import foundationlayout.BoxPolicies
import foundationlayout.ColumnPolicies
import foundationlayout.EntryContent
import androidx.compose.foundation.layout.RowScope
import foundationlayout.SizeModifiers
import java.util.Locale
import kotlin.jvm.internal.FormFieldWidgets
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ButtonWidgets
import app.diary.elrinex.ElrinexViewModel as LandApplicationViewModel
import landstate.LandApplicationFormState
import layout.PaddingModifiers
import androidx.compose.foundation.lazy.LazyItemScope
import mainscreen.MainScreenState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import node.NodeSetters
import nonrvmform.NonRvmDoseState
import nonrvmform.NonRvmReasonState
import options.FormOptions
import paddockmodel.Elrinex
import paddockrows.ElrinexRows
import paddockselect.ElrinexSelection
import androidx.compose.ui.graphics.Brush
import paint.Colors
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import k0.ComposerImpl
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SlotWriter
import runtime.SortComparator
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import strings.StringResources
import textalign.TextAlignValue
import textrange.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.animation.AnimatedVisibilityScope
import transitions.ComposeOutlines
import treatmentform.TreatmentFormState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import wholeherd.WholeHerdTreatmentViewModel
import widgets.FormWidgets

/**
 * The Compose kinds of FormItemContent (0 the text field cursor's blink, 2 inserting movable
 * content, 3 a navigation host's entry for a route), moved out of it with their text unchanged.
 */
class FormItemComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * What p0, p1 and p2 are depends on kind: modifier, composer and change flags for 0; applier,
     * slot writer and remember manager for 2; route, composer and change flags for 3.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Empty marks a slot that has never been written, which is how the branches tell a first
        // pass from a later one.
        val empty = ComposerDefaults.Empty
        val full = 1.0f
        val emptyModifier = Modifier
        when (kind) {
            0 -> {
                val modifier = p0 as Modifier
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // The cursor's alpha animation is created at 1.0 only when its slot is still Empty
                // and is stored back with updateValue, so later passes keep the same Animatable
                // instead of starting a new one.
                var cursorSlot: Any? = GroupOutlines.startGroupsAndGetSlot(composerImpl, 1634330012, -492369756)
                if (cursorSlot === empty) {
                    cursorSlot = FormWidgets.animatable(1.0f)
                    composerImpl.updateValue(cursorSlot)
                }
                // Closes the inner remember group opened by the slot read above; the branch's
                // outer group is closed just before it returns.
                composerImpl.end(false)
                val cursorAlpha = cursorSlot as Animatable
                val brush = first as Brush?
                // An unspecified solid colour means no cursor is drawn.
                var brushVisible = true
                // Only a SolidColor is compared here, so a gradient brush always leaves the cursor
                // visible.
                if (brush is SolidColor && brush.color == Colors.Unspecified) {
                    brushVisible = false
                }
                val state = second as TextFieldState
                val result: Modifier
                // All three must hold: the field has focus, the selection is collapsed to one
                // offset with no range selected, and the brush is visible. Otherwise the branch
                // returns the bare Modifier.
                if (state.hasFocus() && TextRange.isCollapsed((third as TextFieldValue).selection) && brushVisible) {
                    val value = third as TextFieldValue
                    val selection = value.selection
                    val range = TextRange(selection)
                    val blink = CursorBlinkEffect(cursorAlpha, null)
                    // The blink effect is keyed on the text and the cursor range, so editing the
                    // text or moving the cursor relaunches it.
                    EffectHelpers.launchedEffect2(value.annotatedString, range, blink, composerImpl)
                    // The offset mapping from fourth is passed to CursorDraw together with the
                    // alpha, the value, the field state and the brush.
                    val offsetMapping = fourth as OffsetMapping?
                    result = DrawModifierKt.drawWithContent(
                        modifier,
                        CursorDraw(cursorAlpha, offsetMapping, value, state, brush, 1)
                    )
                } else {
                    result = emptyModifier
                }
                // Matches the outer group started by startGroupsAndGetSlot, so both groups are
                // closed whichever path was taken.
                composerImpl.end(false)
                return result
            }
            // Uses the movable content state from first when there is one. Otherwise it asks the
            // parent composition context, and if that fails too, a compose runtime error is
            // raised.
            2 -> {
                p0 as Applier<Any?>
                val slots = p1 as SlotWriter
                p2 as RememberManager
                var state = first as MovableContentState?
                if (state == null) {
                    val parent = (second as ComposerImpl).parentContext
                    state = parent.movableContentStateResolve()
                    if (state == null) {
                        RuntimeHelpers.composeRuntimeError("Could not resolve state for movable content")
                        throw NullPointerException()
                    }
                }
                val atGroupStart: Boolean
                // With no inserts pending, the writer must sit where the group after the current
                // one has size 1. For example, currentGroup 4 passes the check only when
                // groupSize(5) is 1. While inserts are pending, the check fails.
                if (slots.insertCount <= 0) {
                    val group = slots.currentGroup
                    atGroupStart = slots.groupSize(group + 1) == 1
                } else {
                    atGroupStart = false
                }
                RuntimeHelpers.runtimeCheck(atGroupStart)
                val currentGroup = slots.currentGroup
                val currentSlot = slots.currentSlot
                val currentSlotEnd = slots.currentSlotEnd
                // Records the current group and slot bounds first, then steps past one group,
                // skips to its end and starts inserting there.
                slots.advanceBy(1)
                slots.skipToGroupEnd()
                slots.beginInsert()
                throw NullPointerException()
            }
            3 -> {
                var match: Any? = null
                val route = p0 as String
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When the caller left the route's change bits at 0 (mask 0xe), the composer
                // compares the route itself. 2 means the route is the same as before and 4 means
                // it changed.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as ComposerImpl).changed(route)) 2 else 4)
                } else {
                    changed
                }
                // 0x5b masks the flags of the route and composer arguments, and 18 means both are
                // unchanged (2 for the route plus 16 for the composer). For example, changed 16
                // with the same route gives dirty 16 or 2 = 18, so a skipping composer jumps to
                // the group end without redrawing.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val backStack = second as State<*>
                val entries = backStack.value as List<*>
                // The newest entry for this route wins.
                val iterator = entries.listIterator(entries.size)
                // Walks from the last entry toward the first. If no entry's id equals the route,
                // entry stays null and nothing is shown, but the observer below is still
                // remembered and registered.
                while (iterator.hasPrevious()) {
                    val candidate = iterator.previous()
                    if (route == (candidate as NavBackStackEntry).id) {
                        match = candidate
                        break
                    }
                }
                val entry = match as NavBackStackEntry?
                val visibleEntries = first as MutableState<Any?>?
                val navigator = third as ComposeNavigator?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-3686095)
                // Boolean or evaluates all three changed calls, so each value's comparison slot is
                // updated on every pass. The observer is rebuilt when any of them changed, or on
                // the first pass when the slot is still Empty.
                val changedAny = composerImpl.changed(visibleEntries) or composerImpl.changed(backStack) or
                    composerImpl.changed(navigator)
                var observer: Any? = composerImpl.nextSlot()
                if (changedAny || observer === empty) {
                    observer = BackStackObserver(visibleEntries, backStack, navigator, 17)
                    composerImpl.updateValue(observer)
                }
                composerImpl.end(false)
                // The disposable effect is keyed on Unit, not on the observer.
                EffectHelpers.disposableEffect(Unit, observer as Function1<*, *>, composer)
                if (entry != null) {
                    // Shows the matched entry with the saveable state holder from fourth and its
                    // EntryContent wrapped as a composable lambda; 456 are the change flags for
                    // this call.
                    FormWidgets.renderBackStackEntry(
                        entry,
                        fourth as SaveableStateHolder?,
                        RuntimeHelpers.composableLambda(composer, -631736544, EntryContent(entry, 10)),
                        composer,
                        456
                    )
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
