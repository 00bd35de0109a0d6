/*
 * Draws one form or navigation element, chosen by kind, and the four constructor values carry that
 * element's inputs, with their types depending on kind. invoke is called with a scope, a Composer
 * and change flags. It draws kinds 1, 8 and 11 itself and passes every other kind to renderItem,
 * which casts the same four values to form states or view models. The continue buttons work out
 * their enabled flag from text-field and selection state on each composition. The dose-interval
 * item writes a divisor and mode into the shared DoseScheduleState before it reads them back to
 * choose its dropdown. Within a branch, composition groups must be closed in the reverse order
 * they were opened.
 */
package app.diary.forms

import actions.CallbackAction
import actions.ContinueAction
import actions.PairAction
import actions.StateToggleAction
import alignment.Alignments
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
import drugs.TreatmentDrug
import easing.ScaleEasing
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import formstate.DoseCountState
import formstate.DoseScheduleState
import formstate.ReasonSelectionState
import formstate.WithholdingState
import foundation.Arrangements
import foundationlayout.BoxPolicies
import foundationlayout.ColumnPolicies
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
import androidx.navigation.NavController
import node.NodeSetters
import nonrvmform.NonRvmDoseState
import nonrvmform.NonRvmReasonState
import options.FormOptions
import paddockmodel.Elrinex
import paddockrows.ElrinexRows
import paddockselect.ElrinexSelection
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import k0.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import runtime.SortComparator
import strings.StringResources
import textalign.TextAlignValue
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
 * Holds four untyped inputs and the kind fixed at construction. As a three-argument function it is
 * called with a scope, a Composer and an Int of change flags, and kind alone decides which element
 * is drawn and how first through fourth are cast. If a value has the wrong type for its kind, the
 * cast for it fails when that branch runs.
 */
class FormItemContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Draws the list-item kinds: milking chips, a unit dropdown, a choice dialog, reason pickers,
     * continue buttons and the dose-interval control. Kind and the constructor values decide the
     * output. intValue carries the change flags used only for the skip test at the top of each
     * branch.
     */
    fun renderItem(
        lazyItemScope: LazyItemScope,
        composer: Composer?,
        intValue: Int
    ) {
        // Only the continue-button branches set this to true. It stays false unless their checks
        // pass, so those buttons start out disabled.
        var enabled = false
        when (kind) {
            // Milking-frequency chips with three fixed choices. The selection handler is built
            // from third (the treatment form state) and fourth (a list), and second is handed to
            // the selector as its MutableState.
            4 -> {
                // Each branch repeats this skip test. When the masked flags equal 16 and the
                // composer reports it is skipping, the branch draws nothing and jumps to the end
                // of its group.
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // horizontal is passed in two padding slots, so those two insets always match.
                // bottom stays 0.
                val horizontal = 12f
                val bottom = 0f
                FormWidgets.chipSelector(
                    PaddingModifiers.paddingWithDefaults(first as Modifier, horizontal, 0.0f, horizontal, bottom, 2),
                    "HOW OFTEN ARE YOUR MILKINGS?",
                    listOf("Twice a Day", "Once a Day", "3 in 2 Days"),
                    0,
                    false,
                    0,
                    0,
                    TreatmentDrugSelectionHandler(third as TreatmentFormState?, fourth as List<*>?),
                    second as MutableState<Any?>?,
                    true,
                    null,
                    null,
                    composer,
                    905970096,
                    0,
                    3192
                )
            }

            // Dose-unit dropdown. The options shown are the fixed seven-entry list below. The
            // selected index is looked up in second's list, using the current text held by third.
            5 -> {
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = PaddingModifiers.paddingWithDefaults(first as Modifier, 0.0f, 0.0f, 0.0f, 0f, 7)
                val list = listOf("bag", "cap", "gram", "mg", "ml", "tab", "tube")
                // second must be a List and third must be a k0.a1_2 whose value is a String. A
                // non-String value fails the cast before the lookup.
                val units = second as List<*>
                val selectedUnit = third as k0.a1_2<Any?>
                // A stored "Tube(s)" is rewritten to "tube" before the lookup, so it matches a
                // "tube" entry in units. A value that matches nothing gives -1.
                val indexOf = units.indexOf((selectedUnit.value as String).replace("Tube(s)", "tube", false))
                val onSelect = ListSelectionLambda(2, selectedUnit, units)
                FormWidgets.dropdownSelector(
                    indexOf, 4, 0, 0, 1075339702, 160, composer, modifier,
                    fourth as FocusRequester?, "DOSE UNIT", list, onSelect, true
                )
            }

            // Choice dialog whose two callbacks are remembered in composition slots. The same
            // instances are reused while their inputs stay unchanged.
            6 -> {
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // first and second go to the dialog unchanged, and third is used only to build the
                // toggle callback.
                val selectedState = first as MutableState<Any?>?
                val otherState = second as MutableState<Any?>?
                val toggleState = third as MutableState<Any?>?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                // changed compares toggleState with the value recorded last time. nextSlot returns
                // the stored callback, or Empty on the first composition. A new StateToggleAction
                // is built and stored only in those two cases, so choiceDialog receives the same
                // lambda on each recomposition with the same toggle state.
                val changedToggle = composerImpl.changed(toggleState)
                var toggleCallback: Any? = composerImpl.nextSlot()
                val empty = ComposerDefaults.Empty
                if (changedToggle || toggleCallback === empty) {
                    toggleCallback = StateToggleAction(toggleState, 2)
                    composerImpl.updateValue(toggleCallback)
                }
                // Closes the group for this remembered value. The dismiss callback below needs its
                // own group with the same key.
                composerImpl.end(false)
                val onToggle = toggleCallback as Function1<*, *>
                val onDismiss = fourth as Function0<*>?
                composerImpl.startReplaceableGroup(1157296644)
                // Same remember pattern, keyed on onDismiss. A new CallbackAction wraps it only
                // when the passed function changes or no wrapper is stored yet.
                val changedDismiss = composerImpl.changed(onDismiss)
                var dismissCallback: Any? = composerImpl.nextSlot()
                if (changedDismiss || dismissCallback === empty) {
                    dismissCallback = CallbackAction(onDismiss, 12)
                    composerImpl.updateValue(dismissCallback)
                }
                composerImpl.end(false)
                FormFieldWidgets.choiceDialog(
                    null, selectedState, null, otherState, onToggle,
                    dismissCallback as Function0<*>, null, null, composerImpl, 3120, 197
                )
            }

            // Reason dropdown backed by ReasonSelectionState. Kind 10 draws the same control from
            // NonRvmReasonState. The label comes from the all_reason resource.
            7, 13 -> {
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label = StringResources.stringResource(R.string.all_reason, composer)
                val options = first as List<*>?
                val onChange = second as FormChangeCallback?
                val state = third as ReasonSelectionState
                // selection, otherText and showError are read from the state on every composition.
                // fourth's value must be a Boolean or null, or the cast fails.
                FormComponents.reasonDropdown(
                    null, label, options, onChange, state.selection, state.otherText, null, false, false,
                    (fourth as MutableState<Any?>).value as Boolean?, state.showError,
                    null, false, false, 0L, composer, 512, 0, 31169
                )
            }

            // Continue button for the non-RVM dose step. It is enabled only when the dose text and
            // unit are non-blank and the dose parses as a whole number above zero.
            9 -> {
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Each continue button in this class uses this same padding on first's modifier,
                // with a top inset of 24.
                val modifier = PaddingModifiers.paddingWithDefaults(first as Modifier, 0.0f, 24f, 0.0f, 0.0f, 13)
                val label = StringResources.stringResource(R.string.continue_cta, composer)
                // second must be the NonRvmDoseState. Its dose field and unit are read directly on
                // each composition, so any edit recomputes enabled.
                val doseState = second as NonRvmDoseState
                val doseField = doseState.doseField
                val unitValue = doseState.unitValue
                val fields = arrayOf(
                    (doseField.value as TextFieldValue).annotatedString.text,
                    unitValue.value as String,
                    unitValue.value as String
                )
                // Stops at the first blank entry. Blank covers both empty and whitespace-only
                // text.
                var allFilled = true
                for (field in fields) {
                    if (field.isBlank()) {
                        allFilled = false
                        break
                    }
                }
                if (allFilled) {
                    val dose = (doseField.value as TextFieldValue).annotatedString.text
                    // parseInt accepts only whole numbers. "3" gives 3 and enables the button.
                    // "2.5", "abc" or "-2" give -1 or a negative number, so the button stays
                    // disabled.
                    val parsed = if (dose != null) { try { Integer.parseInt(dose) } catch (e: Exception) { -1 } } else { -1 }
                    if (parsed > 0) {
                        enabled = true
                    }
                }
                // The click handler receives the drug from third, the nav controller from fourth
                // and this dose state. enabled only decides whether the button can be pressed.
                ButtonWidgets.primaryButton(
                    modifier, label,
                    NonRvmContinueClick(third as TreatmentDrug?, fourth as NavController?, doseState), enabled,
                    0L, 0L, 0L, null, false, composer, 6, 496
                )
            }

            10 -> {
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label = StringResources.stringResource(R.string.all_reason, composer)
                val options = first as List<*>?
                val onChange = second as FormChangeCallback?
                val state = third as NonRvmReasonState
                FormComponents.reasonDropdown(
                    null, label, options, onChange, state.selection, state.otherText, null, false, false,
                    (fourth as MutableState<Any?>).value as Boolean?, state.showError,
                    null, false, false, 0L, composer, 512, 0, 31169
                )
            }

            // Continue button for the dose-count step. second is the DoseCountState and third the
            // DoseViewModel handed to the click handler.
            12 -> {
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = PaddingModifiers.paddingWithDefaults(first as Modifier, 0.0f, 24f, 0.0f, 0.0f, 13)
                val label = StringResources.stringResource(R.string.continue_cta, composer)
                val countState = second as DoseCountState
                val countField = countState.countField
                val fields = arrayOf((countField.value as TextFieldValue).annotatedString.text)
                // A count of zero is always accepted; otherwise the count and its unit must both be filled in.
                var zeroCount = false
                // Blank text skips this check, so an empty field is never treated as a zero count.
                if (!fields[0].isBlank()) {
                    val count = (countField.value as TextFieldValue).annotatedString.text
                    val parsed = if (count != null) { try { Integer.parseInt(count) } catch (e: Exception) { -1 } } else { -1 }
                    if (parsed == 0) {
                        zeroCount = true
                    }
                }
                if (zeroCount) {
                    enabled = true
                } else {
                    val count = (countField.value as TextFieldValue).annotatedString.text
                    val parsed = if (count != null) { try { Integer.parseInt(count) } catch (e: Exception) { -1 } } else { -1 }
                    // Reached only when the count is not zero, so in practice this passes for
                    // positive counts, and unparseable text gives -1. Example: "3" with unit "ml"
                    // enables, "3" with a blank unit does not, and "0" enables even with no unit.
                    if (parsed >= 0) {
                        val required = arrayOf(
                            (countField.value as TextFieldValue).annotatedString.text,
                            countState.unitValue.value as String
                        )
                        var allFilled = true
                        for (field in required) {
                            if (field.isBlank()) {
                                allFilled = false
                                break
                            }
                        }
                        if (allFilled) {
                            enabled = true
                        }
                    }
                }
                // The click handler receives the view model, this count state and the nav
                // controller.
                ButtonWidgets.primaryButton(
                    modifier, label,
                    ContinueAction(third as DoseViewModel?, countState, fourth as NavController?, 26), enabled,
                    0L, 0L, 0L, null, false, composer, 6, 496
                )
            }

            // Dose-interval control for a whole-herd treatment. When the current form has drugs,
            // the step is not 1 and some drug has an interval, the options follow that drug.
            // Otherwise the plain dropdown at the end of this branch is drawn.
            14 -> {
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // first must be the whole-herd view model. currentForm() is called again for each
                // check, so each check reads the form as it is at that moment.
                val viewModel = first as WholeHerdTreatmentViewModel
                // Once an earlier drug has an interval, later drugs must pick one that aligns with it.
                if (viewModel.currentForm().drugs.size != 0 && (viewModel.stepState.value as Number).toInt() != 1) {
                    // True only when the list is non-empty and every drug's interval is null or
                    // empty. In that case no drug constrains the choice and the plain dropdown is
                    // used.
                    val noIntervalSet = viewModel.currentForm().drugs.size > 0 &&
                        viewModel.currentForm().drugs.all { it.doseInterval.value.isNullOrEmpty() }
                    if (!noIntervalSet) {
                        if (viewModel.currentForm().drugs.size >= 1) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startReplaceableGroup(2124371076)
                            val drugs = viewModel.currentForm().drugs
                            // third is the schedule state that receives the divisor and mode
                            // written below, and the mode is then read back from it.
                            val schedule = third as DoseScheduleState
                            // Only the first drug with an interval writes to the schedule fields, so
                            // its interval decides the divisor. A drug that falls into the
                            // 16 branch sets only the divisor and leaves intervalMode as it was.
                            drugs.filter { !it.doseInterval.value.isNullOrEmpty() }.take(1).forEachIndexed { _, drug ->
                                val interval = drug.doseInterval.value.replace("hr", "", false).trim()
                                val parsed = if (interval != null) { try { Integer.parseInt(interval) } catch (e: Exception) { -1 } } else { -1 }
                                if (parsed % 12 == 0) {
                                    schedule.intervalMode.value = 7
                                    schedule.intervalDivisor.value = 12
                                } else {
                                    schedule.intervalDivisor.value = 16
                                }
                            }
                            // Read after the write above, so this composition already sees the
                            // mode set by the first drug. Mode 7 shows the 12-hour controls, and
                            // any other value shows the 16-hour ones.
                            val mode = (schedule.intervalMode.value as Number).toInt()
                            val emptyModifier = Modifier
                            val intervalValue = schedule.intervalValue
                            val countField = schedule.doseCountField
                            if (mode == 7) {
                                composerImpl.startReplaceableGroup(2124371602)
                                val spacing = 22f
                                // The header carries DoseIntervalSemantics. The 16-hour block uses
                                // DoseInterval16Semantics and otherwise lays out the same way.
                                val headerModifier = FormComponents.semantics(
                                    PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0f, 0.0f, 0.0f, spacing, 7),
                                    false,
                                    DoseIntervalSemantics.instance
                                )
                                // The caption style comes from the current DiaryTextLocalStyle
                                // provider, so it follows whatever the surrounding screen
                                // supplies.
                                val captionStyle = (composerImpl.consume(DiaryTextLocalStyle.local) as ContentTextStyle).caption
                                DiaryText.text(
                                    "DOSE INTERVAL (HOURS)", headerModifier,
                                    ColorResources.colorResource(R.color.grey_dark_faint_text, composerImpl), 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                                    composerImpl, 6, 0, 65528
                                )
                                composerImpl.startReplaceableGroup(2124372029)
                                val count = (countField.value as TextFieldValue).annotatedString.text
                                val parsedCount = if (count != null) { try { Integer.parseInt(count) } catch (e: Exception) { -1 } } else { -1 }
                                // The alignment hint appears only for more than one dose. "2"
                                // shows it, while "1", blank or non-numeric text do not.
                                if (parsedCount > 1) {
                                    val color = ColorResources.colorResource(R.color.grey_dark_text, composerImpl)
                                    DiaryText.text(
                                        "The dose interval must be divisible by 12 to align with the first drug's interval on this treatment.",
                                        PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0f, 0.0f, 0.0f, spacing, 7),
                                        color, 0L, null, null, null, 0L, null, TextAlignValue(5), 0L, 0, false, 0, 0,
                                        null, null, composerImpl, 54, 0, 130552
                                    )
                                }
                                composerImpl.end(false)
                                // Same count test again, this time deciding whether the interval
                                // dropdown is enabled.
                                var multipleDoses = false
                                if (!(countField.value as TextFieldValue).annotatedString.text.isBlank()) {
                                    val countText = (countField.value as TextFieldValue).annotatedString.text
                                    val parsedCountText = if (countText != null) { try { Integer.parseInt(countText) } catch (e: Exception) { -1 } } else { -1 }
                                    if (parsedCountText > 1) {
                                        multipleDoses = true
                                    }
                                }
                                // Both sides draw the same 12-hour dropdown with the same index
                                // and options. They differ only in the enabled flag and the number
                                // passed to DoseIntervalSelection, and each sits in its own keyed
                                // group.
                                if (multipleDoses) {
                                    composerImpl.startReplaceableGroup(2124372676)
                                    val dropdownModifier = PaddingModifiers.paddingWithDefaults(second as Modifier, 0.0f, 0.0f, 0.0f, 0f, 7)
                                    val options = listOf("12", "16", "24", "32", "48", "72")
                                    // The selected index is looked up in
                                    // FormOptions.doseIntervals, not in the local options list. An
                                    // interval absent from that list gives -1.
                                    FormWidgets.dropdownSelector12h(
                                        FormOptions.doseIntervals.indexOf(intervalValue.value), 3, 0, 0, 135815606, 160,
                                        composerImpl, dropdownModifier, fourth as FocusRequester?, "", options,
                                        DoseIntervalSelection(schedule, 2), true
                                    )
                                    composerImpl.end(false)
                                } else {
                                    composerImpl.startReplaceableGroup(2124373745)
                                    val dropdownModifier = PaddingModifiers.paddingWithDefaults(second as Modifier, 0.0f, 0.0f, 0.0f, 0f, 7)
                                    val options = listOf("12", "16", "24", "32", "48", "72")
                                    FormWidgets.dropdownSelector12h(
                                        FormOptions.doseIntervals.indexOf(intervalValue.value), 3, 0, 0, 135815606, 160,
                                        composerImpl, dropdownModifier, fourth as FocusRequester?, "", options,
                                        DoseIntervalSelection(schedule, 3), false
                                    )
                                    composerImpl.end(false)
                                }
                                composerImpl.end(false)
                            } else {
                                // Counterpart of the mode-7 block with 16-hour wording, semantics
                                // and dropdown. The count tests for the hint and the enabled flag
                                // are the same.
                                composerImpl.startReplaceableGroup(2124374861)
                                val spacing = 22f
                                val headerModifier = FormComponents.semantics(
                                    PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0f, 0.0f, 0.0f, spacing, 7),
                                    false,
                                    DoseInterval16Semantics.instance
                                )
                                val captionStyle = (composerImpl.consume(DiaryTextLocalStyle.local) as ContentTextStyle).caption
                                DiaryText.text(
                                    "DOSE INTERVAL (HOURS)", headerModifier,
                                    ColorResources.colorResource(R.color.grey_dark_faint_text, composerImpl), 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                                    composerImpl, 6, 0, 65528
                                )
                                // Group around the optional 16-hour hint, which is drawn only for
                                // a count above one.
                                composerImpl.startReplaceableGroup(2124375290)
                                val count = (countField.value as TextFieldValue).annotatedString.text
                                val parsedCount = if (count != null) { try { Integer.parseInt(count) } catch (e: Exception) { -1 } } else { -1 }
                                if (parsedCount > 1) {
                                    val color = ColorResources.colorResource(R.color.grey_dark_text, composerImpl)
                                    DiaryText.text(
                                        "The dose interval must be divisible by 16 to align with the first drug's interval on this treatment.",
                                        PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0f, 0.0f, 0.0f, spacing, 7),
                                        color, 0L, null, null, null, 0L, null, TextAlignValue(5), 0L, 0, false, 0, 0,
                                        null, null, composerImpl, 54, 0, 130552
                                    )
                                }
                                composerImpl.end(false)
                                var multipleDoses = false
                                if (!(countField.value as TextFieldValue).annotatedString.text.isBlank()) {
                                    val countText = (countField.value as TextFieldValue).annotatedString.text
                                    val parsedCountText = if (countText != null) { try { Integer.parseInt(countText) } catch (e: Exception) { -1 } } else { -1 }
                                    if (parsedCountText > 1) {
                                        multipleDoses = true
                                    }
                                }
                                // As in the 12-hour block, the two sides differ only in the
                                // enabled flag and the DoseIntervalSelection number.
                                if (multipleDoses) {
                                    composerImpl.startReplaceableGroup(2124375937)
                                    val dropdownModifier = PaddingModifiers.paddingWithDefaults(second as Modifier, 0.0f, 0.0f, 0.0f, 0f, 7)
                                    val options = listOf("12", "16", "24", "32", "48", "72")
                                    FormWidgets.dropdownSelector16h(
                                        FormOptions.doseIntervals.indexOf(intervalValue.value), 3, 0, 0, 135815606, 160,
                                        composerImpl, dropdownModifier, fourth as FocusRequester?, "", options,
                                        DoseIntervalSelection(schedule, 4), true
                                    )
                                    composerImpl.end(false)
                                } else {
                                    composerImpl.startReplaceableGroup(2124377041)
                                    val dropdownModifier = PaddingModifiers.paddingWithDefaults(second as Modifier, 0.0f, 0.0f, 0.0f, 0f, 7)
                                    val options = listOf("12", "16", "24", "32", "48", "72")
                                    FormWidgets.dropdownSelector16h(
                                        FormOptions.doseIntervals.indexOf(intervalValue.value), 3, 0, 0, 135815606, 160,
                                        composerImpl, dropdownModifier, fourth as FocusRequester?, "", options,
                                        DoseIntervalSelection(schedule, 5), false
                                    )
                                    composerImpl.end(false)
                                }
                                composerImpl.end(false)
                            }
                            // Closes the group opened before the filter and returns, so the
                            // fallback dropdown below is not drawn as well.
                            composerImpl.end(false)
                            return
                        }
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceableGroup(2124377905)
                        composerImpl.end(false)
                        return
                    }
                }
                // Fallback reached when the form has no drugs, the step is 1, or no drug has an
                // interval set.
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(2124370107)
                val modifier = PaddingModifiers.paddingWithDefaults(second as Modifier, 0.0f, 0.0f, 0.0f, 0f, 7)
                val schedule = third as DoseScheduleState
                val countText = (schedule.doseCountField.value as TextFieldValue).annotatedString.text
                val dropdownEnabled: Boolean
                // The dropdown is enabled only for a count above one. Blank, "1" or non-numeric
                // text leave it disabled.
                if (!countText.isBlank()) {
                    val count = (schedule.doseCountField.value as TextFieldValue).annotatedString.text
                    val parsed = if (count != null) { try { Integer.parseInt(count) } catch (e: Exception) { -1 } } else { -1 }
                    dropdownEnabled = parsed > 1
                } else {
                    dropdownEnabled = false
                }
                val label = StringResources.stringResource(R.string.dose_interval_hours, composerImpl)
                val options = FormOptions.doseIntervals
                // -1 when the stored interval is not one of FormOptions.doseIntervals.
                val indexOf = options.indexOf(schedule.intervalValue.value)
                val onSelect = DoseIntervalSelection(schedule, 1)
                FormWidgets.dropdownSelector(
                    indexOf, 3, 0, 0, 1073766918, 160, composerImpl, modifier,
                    fourth as FocusRequester?, label, options, onSelect, dropdownEnabled
                )
                composerImpl.end(false)
            }

            // Continue button for the dose-schedule step. Dose and unit must be filled and the
            // dose must parse as a positive number, and decimals are allowed here. The dose count
            // then decides whether an interval is also required.
            15 -> {
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = PaddingModifiers.paddingWithDefaults(first as Modifier, 0.0f, 24f, 0.0f, 0.0f, 13)
                val label = StringResources.stringResource(R.string.continue_cta, composer)
                val schedule = second as DoseScheduleState
                val doseField = schedule.doseField
                val unitValue = schedule.unitValue
                val fields = arrayOf(
                    (doseField.value as TextFieldValue).annotatedString.text,
                    unitValue.value as String,
                    unitValue.value as String
                )
                var allFilled = true
                for (field in fields) {
                    if (field.isBlank()) {
                        allFilled = false
                        break
                    }
                }
                if (allFilled) {
                    val dose = (doseField.value as TextFieldValue).annotatedString.text
                    // parseDouble accepts "2.5". "0", a negative value or text that fails to parse
                    // does not pass the 0.0 test.
                    val parsedDose = if (dose != null) { try { java.lang.Double.parseDouble(dose) } catch (e: Exception) { -1.0 } } else { -1.0 }
                    if (parsedDose > 0.0) {
                        val countField = schedule.doseCountField
                        val count = (countField.value as TextFieldValue).annotatedString.text
                        val parsedCount = if (count != null) { try { Integer.parseInt(count) } catch (e: Exception) { -1 } } else { -1 }
                        // Exactly one dose enables the button without an interval. Example: count
                        // "1" enables. "3" with interval "24" enables. "3" with no interval, or a
                        // blank count (parsed as -1), stays disabled.
                        if (parsedCount != 1) {
                            // More than one dose also needs a valid interval.
                            val countAgain = (countField.value as TextFieldValue).annotatedString.text
                            val parsedCountAgain = if (countAgain != null) { try { Integer.parseInt(countAgain) } catch (e: Exception) { -1 } } else { -1 }
                            if (parsedCountAgain > 1) {
                                // The interval is parsed as a plain integer string, so a value
                                // carrying any suffix counts as -1 here.
                                val interval = schedule.intervalValue.value as String?
                                val parsedInterval = if (interval != null) { try { Integer.parseInt(interval) } catch (e: Exception) { -1 } } else { -1 }
                                if (parsedInterval > 0) {
                                    enabled = true
                                }
                            }
                        } else {
                            enabled = true
                        }
                    }
                }
                ButtonWidgets.primaryButton(
                    modifier, label,
                    ContinueAction(third as TreatmentDrug?, fourth as NavController?, schedule, 27), enabled,
                    0L, 0L, 0L, null, false, composer, 6, 496
                )
            }

            else -> {
                // Withholding-period continue button, drawn for every kind not listed above.
                // Through invoke that includes 0, 2, 3 and values outside 0 to 15. When the period
                // and unit are both non-blank it enables without checking that the period is
                // numeric. Otherwise it enables only when the period parses to exactly 0.
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = PaddingModifiers.paddingWithDefaults(first as Modifier, 0.0f, 24f, 0.0f, 0.0f, 13)
                val label = StringResources.stringResource(R.string.continue_cta, composer)
                // second must be the WithholdingState, and third the whole-herd view model passed
                // to the click handler.
                val withholding = second as WithholdingState
                val periodField = withholding.periodField
                val fields = arrayOf(
                    (periodField.value as TextFieldValue).annotatedString.text,
                    withholding.unitValue.value as String
                )
                var allFilled = true
                for (field in fields) {
                    if (field.isBlank()) {
                        allFilled = false
                        break
                    }
                }
                if (!allFilled) {
                    // A period of zero needs no unit.
                    val period = (periodField.value as TextFieldValue).annotatedString.text
                    // Example: period "0" with no unit enables. A blank period, or "5" with no
                    // unit, stays disabled.
                    val parsed = if (period != null) { try { Integer.parseInt(period) } catch (e: Exception) { -1 } } else { -1 }
                    if (parsed == 0) {
                        enabled = true
                    }
                } else {
                    enabled = true
                }
                ButtonWidgets.primaryButton(
                    modifier, label,
                    ContinueAction(third as WholeHerdTreatmentViewModel?, fourth as NavController?, withholding, 28), enabled,
                    0L, 0L, 0L, null, false, composer, 6, 496
                )
            }
        }
    }

    /**
     * Kinds 1, 8 and 11 are handled here directly (the Compose kinds 0, 2 and 3 are in
     * FormItemComposeLambda). Every other kind, including values outside 0 to 15, is passed to
     * renderItem.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Shared values for the branches below. Empty marks a remembered slot that has not been
        // filled yet. full is the starting alpha used when targetVisible is false. emptyModifier
        // is the base every modifier chain starts from.
        val empty = ComposerDefaults.Empty
        val full = 1.0f
        val emptyModifier = Modifier
        when (kind) {

            // Animated box that wraps the content in p0. Alpha starts at 0 and scale at 0.8, two
            // launched effects animate them, and the current values feed a graphics layer around a
            // Box that draws the children.
            1 -> {
                val children = p0 as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When the caller supplied no flags for children (low bits zero), they are set
                // here: 4 if the children lambda instance changed, 2 if not. The result is used
                // for the skip test and passed on to children.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as ComposerImpl).changedInstance(children)) 2 else 4)
                } else {
                    changed
                }
                // Skipped only when the masked flags equal 18 and the composer is skipping.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // With targetVisible true, the duration is 150.
                val targetVisible = true
                val duration = if (targetVisible) 150 else 75
                // The delay is 75 unless third holds exactly one distinct value. [a, a] gives 0,
                // while [a, b] or an empty list gives 75.
                val delay = if (targetVisible && (third as List<*>).distinct().size != 1) 75 else 0
                val alphaSpec = FormWidgets.tween(duration, delay, EasingCurves.standard)
                // fourth, a DiaryTabState, is wrapped in a PairAction that is passed to the alpha
                // coroutine.
                val tabState = fourth as DiaryTabState?
                val onFinished = PairAction(6, null, tabState)
                val composerImpl = composer as ComposerImpl
                // Remembered so the Animatable survives recomposition. It is created at alpha 0
                // only while the slot is still Empty, and otherwise the existing instance and its
                // running animation are reused.
                var alphaSlot: Any? = GroupOutlines.startGroupsAndGetSlot(composerImpl, 1016418159, -492369756)
                if (alphaSlot === empty) {
                    alphaSlot = FormWidgets.animatable(if (targetVisible) 0.0f else full)
                    composerImpl.updateValue(alphaSlot)
                }
                composerImpl.end(false)
                val alpha = alphaSlot as Animatable
                // Keyed on targetVisible, so the coroutine starts on first composition and
                // restarts only when that key changes.
                EffectHelpers.launchedEffect(
                    targetVisible,
                    AnimateToggleCoroutine(alpha, targetVisible, alphaSpec, onFinished, null),
                    composerImpl
                )
                val alphaState = alpha.internalState
                composerImpl.end(false)
                // The scale uses the same duration and delay as alpha but with ScaleEasing's
                // curve.
                val scaleSpec = FormWidgets.tween(duration, delay, ScaleEasing.curve)
                composerImpl.startReplaceableGroup(2003504988)
                composerImpl.startReplaceableGroup(-492369756)
                var scaleSlot: Any? = composerImpl.nextSlot()
                if (scaleSlot === empty) {
                    // Starts at 0.8, or 1.0 when not targeting visibility, and is remembered the
                    // same way as alpha.
                    scaleSlot = FormWidgets.animatable(if (!targetVisible) 1.0f else 0.8f)
                    composerImpl.updateValue(scaleSlot)
                }
                composerImpl.end(false)
                val scale = scaleSlot as Animatable
                EffectHelpers.launchedEffect(
                    targetVisible,
                    AnimateFadeCoroutine(scale, targetVisible, scaleSpec, null),
                    composerImpl
                )
                val scaleState = scale.internalState
                composerImpl.end(false)
                // The same scale value feeds both axes, so the content grows evenly. The third
                // value is the animated alpha.
                val layerModifier = GraphicsLayerModifierKt.graphicsLayer(
                    emptyModifier,
                    (scaleState.value as Number).toFloat(),
                    (scaleState.value as Number).toFloat(),
                    (alphaState.value as Number).toFloat(),
                    0.0f,
                    0.0f,
                    0.0f,
                    null,
                    false,
                    131064
                )
                // SemanticsLambda(0) adds semantics on top of the layer modifier before the box is
                // laid out.
                val boxModifier = FormComponents.semantics(layerModifier, false, SemanticsLambda(0))
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.topStart, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals and written into the node, so the box lays out with the current
                // environment.
                val density = composerImpl.consume(CompositionLocalsKt.LocalDensity) as Density
                val layoutDirection = composerImpl.consume(CompositionLocalsKt.LocalLayoutDirection) as LayoutDirection
                val viewConfiguration = composerImpl.consume(CompositionLocalsKt.LocalViewConfiguration) as ViewConfiguration
                val constructor = NodeSetters.Constructor
                val materialized = LayoutKt.materializerOf(boxModifier)
                // The node can only be built under an Applier. Otherwise the helper is called and
                // an exception is thrown before any node is started.
                if (composerImpl.applier !is Applier) {
                    NodeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // While inserting, a new node is created from the constructor. On recomposition,
                // the existing node is reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.reusing = false
                NodeHelpers.update(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                NodeHelpers.update(composer, density, NodeSetters.SetDensity)
                NodeHelpers.update(composer, layoutDirection, NodeSetters.SetLayoutDirection)
                NodeHelpers.update(composer, viewConfiguration, NodeSetters.SetViewConfiguration)
                composerImpl.enableReusing()
                // Applies the box modifier to the node before its content is emitted.
                materialized.invoke(SkippableUpdater(composer), composer, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // Only the children's own flag bits are passed on.
                children.invoke(composer, dirty and 0xe)
                composerImpl.end(false)
                // end(true) closes the layout node. The two ends after it close the layout and box
                // groups in the reverse order they were opened.
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return Unit
            }



            // These kinds are drawn by renderItem, which takes p0 as a LazyItemScope and reads the
            // change flags from p2.
            4, 5, 6, 7 -> {
                renderItem(p0 as LazyItemScope, p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }

            // Land-application location section inside a full-width, wrap-height column. What
            // appears depends on the form's application type and location mode.
            8 -> {
                p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val columnModifier = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f))
                // first is the land-application view model, second its form state, third the
                // elrinex selection and fourth an optional nav controller.
                val viewModel = first as LandApplicationViewModel
                val form = second as LandApplicationFormState
                val selection = third as ElrinexSelection
                val navController = fourth as NavController?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                // The column stacks its children from the top with start alignment.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density = composerImpl.consume(CompositionLocalsKt.LocalDensity) as Density
                val layoutDirection = composerImpl.consume(CompositionLocalsKt.LocalLayoutDirection) as LayoutDirection
                val viewConfiguration = composerImpl.consume(CompositionLocalsKt.LocalViewConfiguration) as ViewConfiguration
                val constructor = NodeSetters.Constructor
                val materialized = LayoutKt.materializerOf(columnModifier)
                if (composerImpl.applier !is Applier) {
                    NodeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.reusing = false
                NodeHelpers.update(composerImpl, measurePolicy, NodeSetters.SetMeasurePolicy)
                NodeHelpers.update(composerImpl, density, NodeSetters.SetDensity)
                NodeHelpers.update(composerImpl, layoutDirection, NodeSetters.SetLayoutDirection)
                // Finishes the column node setup with the view configuration and the materialized
                // modifier before any children are added. The column is closed by endGroups at the
                // end of this branch.
                ComposeOutlines.finishNodeSetup(
                    composerImpl, viewConfiguration, NodeSetters.SetViewConfiguration,
                    composerImpl, materialized, composerImpl, 0, 2058660585
                )
                // The optional wind fields appear only for an melvomex spray on a farm that
                // has at least one elrinex.
                if (!(viewModel.paddocks.value as Collection<*>).isEmpty() &&
                    form.applicationType.value == "Melvomex Spray"
                ) {
                    val top = 16f
                    val bottom = 12f
                    // Wind speed uses CustomProductNavigation on the nav controller, and wind
                    // direction uses a PairAction over the form and nav controller. Each shows the
                    // form's current value or its prompt string.
                    FormFieldWidgets.selectField(
                        24630, 0, composerImpl,
                        PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0f, top, 0.0f, bottom, 5),
                        "WIND SPEED (OPTIONAL)", form.windSpeed.value as String?, "Select Wind Speed",
                        CustomProductNavigation(navController, 16)
                    )
                    FormFieldWidgets.selectField(
                        24630, 0, composerImpl,
                        PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0f, top, 0.0f, bottom, 5),
                        "WIND DIRECTION (OPTIONAL)", form.windDirection.value as String?, "Select Wind Direction",
                        PairAction(19, form, navController)
                    )
                }
                // Location chips appear only for the spray and grazing types. Other types go
                // straight to the location content below.
                val isSpray = form.applicationType.value == "Melvomex Spray"
                val locationMode = form.locationMode
                val applicationType = form.applicationType
                if (isSpray || applicationType.value == "Grazing / Feed") {
                    // Grazing gets a top inset of 4 and spray 16, and both get 16 below.
                    val modeModifier = PaddingModifiers.paddingWithDefaults(
                        emptyModifier, 0.0f,
                        if (applicationType.value == "Grazing / Feed") 4f else 16f,
                        0.0f, 16f, 5
                    )
                    val label: String
                    // For grazing in mode 1 the chip label is blank, and the location label
                    // appears on the grazing dropdown further down instead.
                    if (applicationType.value == "Grazing / Feed" && (locationMode.value as Number).toInt() == 1) {
                        label = ""
                    } else {
                        label = StringResources.stringResource(R.string.location, composerImpl).uppercase(Locale.ROOT)
                    }
                    // The selected chip index is the current location mode. ModeSelectionHandler
                    // receives the form and the selection.
                    FormWidgets.chipSelector(
                        modeModifier, label, FormOptions.locationModes, (locationMode.value as Number).toInt(),
                        false, 0, 0, ModeSelectionHandler(form, selection), null, false, null, null,
                        composerImpl, 512, 0, 3952
                    )
                }
                // Mode 0 shows a selection button and the selected elrinex rows. Any other mode
                // shows a grazing-location dropdown or a free-text description.
                if ((locationMode.value as Number).toInt() == 0) {
                    composerImpl.startReplaceableGroup(-173845356)
                    val buttonLabel = StringResources.stringResource(R.string.select_elrinex_s_plus, composerImpl)
                    val buttonModifier = PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                    val primaryColor = ColorResources.colorResource(R.color.blue_primary, composerImpl)
                    val whiteColor = ColorResources.colorResource(R.color.white, composerImpl)
                    // PresentationLambda receives the view model, nav controller and form. The
                    // button is always enabled.
                    ButtonWidgets.outlinedButton(
                        buttonModifier, buttonLabel,
                        PresentationLambda(viewModel, navController, form), true,
                        whiteColor, primaryColor, 0L, 0L, 0L, 0L, true, composerImpl, 3078, 6, 960
                    )
                    // The header depends on form.paddocks, while the rows come from
                    // selection.selectedPaddocks. A null selection list draws the header with no
                    // rows.
                    if (form.paddocks.size > 0) {
                        val headerModifier = PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0f, 36f, 0.0f, 8f, 5)
                        val header = StringResources.stringResource(R.string.selected_paddocks, composerImpl)
                            .uppercase(Locale.ROOT)
                        DiaryText.text(
                            header, headerModifier, ColorResources.colorResource(R.color.medium_gray, composerImpl),
                            UnitHelpers.sp(12), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 199728, 0, 131024
                        )
                        val selectedPaddocks = selection.selectedPaddocks
                        val list = selectedPaddocks?.toMutableList()
                        // sortedWith is stable, so sorting by comparator 19 and then by 18 leaves
                        // the list ordered by 18, with ties kept in the order 19 gave them. Each
                        // call returns a new list, so the selection itself is not reordered.
                        val sortedOnce = list?.sortedWith(SortComparator(19))?.toMutableList()
                        val sorted = sortedOnce?.sortedWith(SortComparator(18))?.toMutableList()
                        if (sorted != null) {
                            for (elrinex in sorted as Iterable<Elrinex>) {
                                // A row is marked checked when its id is in the view model's
                                // checked ids. Its PairAction carries the nav controller and that
                                // elrinex.
                                ElrinexRows.elrinexRow(
                                    applicationType.value as String?,
                                    viewModel.elrinexDetails,
                                    elrinex,
                                    (viewModel.checkedElrinexIds.value as Iterable<Any?>).contains(elrinex.id),
                                    PairAction(20, navController, elrinex),
                                    composerImpl,
                                    512
                                )
                            }
                        }
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(-173843017)
                    // Grazing shows a dropdown over FormOptions.grazingLocations, opened at the
                    // index stored in the form.
                    if (applicationType.value == "Grazing / Feed") {
                        composerImpl.startReplaceableGroup(-173842938)
                        val locationModifier = PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0f, 16f, 0.0f, 12f, 5)
                        val label = StringResources.stringResource(R.string.location, composerImpl).uppercase(Locale.ROOT)
                        val locations = FormOptions.grazingLocations
                        FormWidgets.dropdownSelector(
                            (form.grazingLocationIndex.value as Number).toInt(), 2, 0, 0, 25094, 736, composerImpl,
                            locationModifier, null, label, locations, ModeSelectionHandler(selection, form), false
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceableGroup(-173842338)
                        val descriptionModifier = PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                        val label = StringResources.stringResource(R.string.location_description, composerImpl)
                            .uppercase(Locale.ROOT)
                        // Other types get a free-form description bound to
                        // form.locationDescription, using the keyboard settings given here.
                        FormFieldWidgets.outlinedTextField(
                            descriptionModifier, label, null, 30, false, null, form.locationDescription,
                            KeyboardSettings(0, 7, 7), 0.0f, 0.0f, 0.0f, 0, 0, false, null,
                            composerImpl, 12610566, 0, 32548
                        )
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                }
                // Closes the column's node and the groups opened at the top of this branch.
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                return Unit
            }

            // Same delegation to renderItem as the kinds above.
            9, 10, 12, 13, 14, 15 -> {
                renderItem(p0 as LazyItemScope, p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }

            // Bottom navigation bar with one item per entry in first. Each item's color shows
            // whether the current route belongs to it.
            11 -> {
                val rowScope = p0 as RowScope
                val composer = p1 as Composer
                var changed = (p2 as Number).toInt()
                // Flags for rowScope are set here when not supplied: 4 if the scope changed, 2 if
                // not. The low bits are passed on to each item.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rowScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // first is the list of bar items. second is the current route and may be null, in
                // which case every prefix test below fails.
                val items = first as List<*>
                val currentRoute = second as String?
                val mainScreenState = third as MainScreenState?
                val navController = fourth as NavController?
                for (item in items as Iterable<DiaryItemState>) {
                    // A tab stays highlighted while one of its own screens is open.
                    val highlighted: Boolean
                    // A tab is highlighted when the current route equals its own route. The
                    // Reports tab is also highlighted for "mn_overview",
                    // "reports_mhc_summary/{label}" and the reports prefixes below. Any tab is
                    // also highlighted when the route is in its childRoutes. MyFarm is also
                    // highlighted for routes starting with "farm_elrinex" or "elrinex_history".
                    // The prefix checks are case-sensitive.
                    if (((currentRoute != "mn_overview" && currentRoute != "reports_mhc_summary/{label}") ||
                            item.route != ReportsTab.route) && currentRoute != item.route
                    ) {
                        val route = item.route
                        if ((currentRoute == null || !currentRoute.startsWith("reports_animal_treatment", false) ||
                                route != ReportsTab.route) &&
                            (currentRoute == null || !currentRoute.startsWith("reports_osam_animal_treatment", false) ||
                                route != ReportsTab.route) &&
                            (currentRoute == null || !currentRoute.startsWith("reports_laagrichemical", false) ||
                                route != ReportsTab.route) &&
                            (currentRoute == null || !currentRoute.startsWith("dairy_photo_evidence", false) ||
                                route != ReportsTab.route) &&
                            (currentRoute == null || !currentRoute.startsWith("reports_wht", false) ||
                                route != ReportsTab.route) &&
                            (currentRoute == null || !currentRoute.startsWith("reports_nonrvm", false) ||
                                route != ReportsTab.route) &&
                            !(item.childRoutes as Iterable<String?>).contains(currentRoute) &&
                            (currentRoute == null || !currentRoute.startsWith("farm_elrinex", false) ||
                                route != MyFarmTab.route) &&
                            (currentRoute == null || !currentRoute.startsWith("elrinex_history", false) ||
                                route != MyFarmTab.route)
                        ) {
                            // The last check: a route starting with "feed_Docket" (case-sensitive)
                            // highlights only the Reports tab. Example: "reports_wht/5" matched a
                            // prefix earlier, "feed_Docket_list" reaches here and lights Reports,
                            // and "settings" lights nothing unless it is an item's own route or
                            // child route.
                            val isFeedDocket = currentRoute != null && currentRoute.startsWith("feed_Docket", false)
                            highlighted = isFeedDocket && route == ReportsTab.route
                        } else {
                            highlighted = true
                        }
                    } else {
                        highlighted = true
                    }
                    val composerImpl = composer as ComposerImpl
                    val colorRes: Int
                    // Each color branch opens its own keyed group so the composer can tell the two
                    // apart. The color is resolved inside the group, which is closed right after.
                    if (highlighted) {
                        composerImpl.startReplaceableGroup(1587909147)
                        colorRes = R.color.blue_primary
                    } else {
                        composerImpl.startReplaceableGroup(1587909193)
                        colorRes = R.color.disable
                    }
                    val color = ColorResources.colorResource(colorRes, composerImpl)
                    composerImpl.end(false)
                    // Each item's semantics come from NavItemSemantics built from that item.
                    val itemModifier = FormComponents.semantics(emptyModifier, false, NavItemSemantics(item, 14))
                    // selected needs an exact route match, unlike highlighted. Reports can
                    // therefore be colored as active while a reports_wht route is open without
                    // being selected, unless that route is Reports' own.
                    val selected = currentRoute == item.route
                    val locked = item.locked
                    val itemEnabled = !locked
                    // Locked items get the empty placeholder icon and are disabled. The label
                    // lambda is still built from the item and color.
                    val icon = if (locked) {
                        EmptyDestination.content
                    } else {
                        RuntimeHelpers.composableLambda(composer, -2142302090, BottomBarIcon(item, color, 0))
                    }
                    // The click handler receives the main screen state, current route, item and
                    // nav controller. The scope's flag bits go along with a fixed set of extra
                    // flags.
                    BottomBarItems.item(
                        rowScope, selected,
                        BottomBarItemClick(mainScreenState, currentRoute, item, navController, 20),
                        icon, itemModifier, itemEnabled,
                        RuntimeHelpers.composableLambda(composer, 1251078664, BottomBarIcon(item, color, 1)),
                        false, null, 0L, 0L, composer, (changed and 0xe) or 0x180000, 0, 960
                    )
                }
                return Unit
            }

            else -> {
                // Any other kind, including out-of-range values, goes to renderItem. There it
                // draws the withholding button unless renderItem lists that kind.
                renderItem(p0 as LazyItemScope, p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
