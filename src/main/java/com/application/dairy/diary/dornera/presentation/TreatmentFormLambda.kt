/*
 * Builds the content of several treatment-form slots as one Function3 object, choosing what to
 * emit from the index it was built with and reading the shared MutableState for the current value.
 * The public invoke casts its three arguments and sends indices 0 and 3 to the "Remove this
 * treatment" overload, 4 to 6 to a row with a placeholder and the inner text field, and every
 * other index to an outlined label. Each overload first tests its changed bits and may skip its
 * whole group. Otherwise it resolves colors and styles through the Composer and emits content.
 * Start and end group calls must stay paired in the order written, because the Composer tracks
 * groups as nested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package com.application.dairy.diary.dornera.presentation

import alignment.AppAlignments
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.input.TextFieldValue
import com.fonterra.dairydiary.beta1.R
import app.diary.forms.ExceptionFilter
import graphics.Palette
import layout.AppModifiers
import foundation.Arrangements
import androidx.compose.foundation.layout.RowScope as ButtonScope
import layout.RowPolicies
import androidx.compose.ui.semantics.semantics
import app.dornera.ui.CowDiseaseInfo
import app.ui.settings.ColorUtils
import spacing.Spacing
import text.TextDefaults
import app.diary.tabs.DiaryTextLocalStyle
import theme.TextLabels

/**
 * Every branch reads state, but the value it expects depends on index: a TextFieldValue for 4 to
 * 6, a CowDiseaseInfo for 1 and 2, and a String for 9. The other labels compare it with strings.
 * Indices 0 and 3 only hand it to TreatmentScreenAction.
 */
class TreatmentFormLambda(val state: MutableState<*>, val index: Int) :
    Function3<Any?, Any?, Any?, Unit> {

    // Picks the content for this lambda's index
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?) {
        // Routing depends only on index, not on the runtime type of receiver, so the caller must
        // pass the receiver type that matches the index.
        when (index) {
            // changed arrives boxed, so it is cast to Number and narrowed with toInt. A receiver
            // of the wrong type for the index fails here with ClassCastException.
            0, 3 -> invoke(receiver as LazyItemScope, composer as Composer, (changed as Number).toInt())
            // For these indices the receiver is the inner text field lambda itself rather than a
            // scope object.
            4, 5, 6 -> invoke(receiver as (Composer, Int) -> Unit, composer as Composer, (changed as Number).toInt())
            else -> invoke(receiver as ButtonScope, composer as Composer, (changed as Number).toInt())
        }
    }

    // Remove button
    private fun invoke(item: LazyItemScope, c: Composer, changed: Int) {
        // Indices 0 and 3 emit the same content and differ only in the code given to
        // TreatmentScreenAction: 4 for index 0 and 16 for the other.
        when (index) {
            0 -> {
                // Skip test: of the bits in 81, only 16 may be set. With changed = 16 and a
                // skipping Composer, the previous output is kept. With changed = 17, the masked
                // value is 17, so the body runs again.
                if ((changed and 81) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val modifier = Spacing.padded(Modifier, 12)
                    val borderColor = ExceptionFilter.colorResource(R.color.remove_border, c)
                    val contentColor = ExceptionFilter.colorResource(R.color.white, c)
                    // The action is cached in the Composer's slot table. It is rebuilt only when
                    // state differs from the last composition, or when the slot still holds
                    // Composer.Empty on the first pass. Otherwise the same TreatmentScreenAction
                    // instance is reused.
                    c.startReplaceableGroup(1157296644)
                    val invalid = c.changed(state)
                    var args = c.rememberedValue()
                    if (invalid || args === Composer.Empty) {
                        args = TreatmentScreenAction(state, 4)
                        // Writing the new instance back lets the next pass find it. Without this
                        // write the slot stays Empty and a new action is built on every
                        // recomposition.
                        c.updateRememberedValue(args)
                    }
                    c.endReplaceableGroup()
                    // Passes the padded modifier, the fixed label, the cached action cast to a
                    // no-argument function and the white and remove-border colors, followed by
                    // fixed integer flags.
                    kotlinx.coroutines.c0_2.l(modifier, "Remove this treatment", args as Function0<Unit>, false, contentColor, borderColor,
                        0L, 0L, 0L, 0L, false, c, 54, 0, 1992)
                }
            }
            else -> {
                if ((changed and 81) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val modifier = Spacing.padded(Modifier, 12)
                    val borderColor = ExceptionFilter.colorResource(R.color.remove_border, c)
                    val contentColor = ExceptionFilter.colorResource(R.color.white, c)
                    c.startReplaceableGroup(1157296644)
                    val invalid = c.changed(state)
                    var args = c.rememberedValue()
                    if (invalid || args === Composer.Empty) {
                        // The only difference from the index 0 branch is the code 16 passed to
                        // TreatmentScreenAction.
                        args = TreatmentScreenAction(state, 16)
                        c.updateRememberedValue(args)
                    }
                    c.endReplaceableGroup()
                    kotlinx.coroutines.c0_2.l(modifier, "Remove this treatment", args as Function0<Unit>, false, contentColor, borderColor,
                        0L, 0L, 0L, 0L, false, c, 54, 0, 1992)
                }
            }
        }
    }

    // Inner text with placeholder
    private fun invoke(innerTextField: (Composer, Int) -> Unit, c: Composer, changed: Int) {
        // Copied into a var because parameters are read-only and the bits added below must also
        // reach innerTextField.
        var changedFlag = changed
        when (index) {
            4 -> {
                // If the caller left the bits within 14 empty, the lambda's identity is checked: a
                // new instance ORs in 4 and the same instance ORs in 2. For example, changed = 16
                // with the same lambda gives 18, and 18 and 91 is 18, so the group may be skipped.
                // With a new lambda the result is 20, which fails the test and redraws.
                if ((changedFlag and 14) == 0) changedFlag = changedFlag or if (c.changedInstance(innerTextField)) 4 else 2
                if ((changedFlag and 91) == 18 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val modifier = AppModifiers.fillWidth(Modifier)
                    // Each group opened from here on is matched by closing calls after the hint.
                    // Keep starts and ends paired when editing, or the Composer's groups go out of
                    // balance.
                    c.startReplaceableGroup(693286680)
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, AppAlignments.alignStart, c)
                    c.startReplaceableGroup(-1323940314)
                    // Density, layout direction and view configuration are read from composition
                    // locals, so the node gets the values in effect at this point of the tree.
                    val density = c.consume(LocalDensity)
                    val layoutDirection = c.consume(LocalLayoutDirection)
                    val viewConfiguration = c.consume(LocalViewConfiguration)
                    val constructor = ComposeUiNode.Constructor
                    val materializer = materializerOf(modifier)
                    if (c.applier !is Applier<*>) {
                        com.bumptech.glide.e_2.P()
                    }
                    // On first composition a new layout node is created from
                    // ComposeUiNode.Constructor. On later passes the existing node at this
                    // position is reused instead.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor)
                    } else {
                        c.useNode()
                    }
                    c.disableReusing()
                    // Each value is handed together with the ComposeUiNode setter that matches it.
                    com.bumptech.glide.e_2.e0(c, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    com.bumptech.glide.e_2.e0(c, density, ComposeUiNode.SetDensity)
                    com.bumptech.glide.e_2.e0(c, layoutDirection, ComposeUiNode.SetLayoutDirection)
                    ColorUtils.finishNode(c, viewConfiguration, ComposeUiNode.SetViewConfiguration, c, materializer, c, 0, 2058660585)
                    c.startReplaceableGroup(-219240274)
                    // The hint shows only while the typed text is empty. Because state.value is
                    // read during composition, typing the first character recomposes this and
                    // drops the hint.
                    if ((state.value as TextFieldValue).text.length == 0) {
                        val color = Palette.secondaryTextDark
                        // The hint uses the secondary dark color and the hintStyle from the local
                        // diary text style.
                        ExceptionFilter.LabelText(null, "NNNN", com.bumptech.glide.c_2.E(17), 5, TextDefaults.Unset,
                            c.consume(DiaryTextLocalStyle.localStyle).hintStyle, color, c, 1597872, 1)
                    }
                    ColorUtils.endGroups(c, false, false, true, false)
                    c.endReplaceableGroup()
                    // innerTextField comes after the hint in the same row and receives only the
                    // bits of changedFlag within 14. For example, 18 and 14 gives 2.
                    innerTextField(c, changedFlag and 14)
                }
            }
            5 -> {
                if ((changedFlag and 14) == 0) changedFlag = changedFlag or if (c.changedInstance(innerTextField)) 4 else 2
                if ((changedFlag and 91) == 18 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Unlike indices 4 and 6, this row uses fillWidthWeighted with 2 and shows its
                    // own hint string.
                    val modifier = AppModifiers.fillWidthWeighted(Modifier, 2)
                    c.startReplaceableGroup(693286680)
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, AppAlignments.alignStart, c)
                    c.startReplaceableGroup(-1323940314)
                    val density = c.consume(LocalDensity)
                    val layoutDirection = c.consume(LocalLayoutDirection)
                    val viewConfiguration = c.consume(LocalViewConfiguration)
                    val constructor = ComposeUiNode.Constructor
                    val materializer = materializerOf(modifier)
                    if (c.applier !is Applier<*>) {
                        com.bumptech.glide.e_2.P()
                    }
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor)
                    } else {
                        c.useNode()
                    }
                    c.disableReusing()
                    com.bumptech.glide.e_2.e0(c, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    com.bumptech.glide.e_2.e0(c, density, ComposeUiNode.SetDensity)
                    com.bumptech.glide.e_2.e0(c, layoutDirection, ComposeUiNode.SetLayoutDirection)
                    ColorUtils.finishNode(c, viewConfiguration, ComposeUiNode.SetViewConfiguration, c, materializer, c, 0, 2058660585)
                    c.startReplaceableGroup(-219245375)
                    // Same empty-text rule as index 4, under a different group key.
                    if ((state.value as TextFieldValue).text.length == 0) {
                        val color = Palette.secondaryTextDark
                        ExceptionFilter.LabelText(null, "PTPT", com.bumptech.glide.c_2.E(17), 5, TextDefaults.Unset,
                            c.consume(DiaryTextLocalStyle.localStyle).hintStyle, color, c, 1597872, 1)
                    }
                    ColorUtils.endGroups(c, false, false, true, false)
                    c.endReplaceableGroup()
                    innerTextField(c, changedFlag and 14)
                }
            }
            else -> {
                // Reached for index 6. It matches index 4 apart from its group key and hint.
                if ((changedFlag and 14) == 0) changedFlag = changedFlag or if (c.changedInstance(innerTextField)) 4 else 2
                if ((changedFlag and 91) == 18 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val modifier = AppModifiers.fillWidth(Modifier)
                    c.startReplaceableGroup(693286680)
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, AppAlignments.alignStart, c)
                    c.startReplaceableGroup(-1323940314)
                    val density = c.consume(LocalDensity)
                    val layoutDirection = c.consume(LocalLayoutDirection)
                    val viewConfiguration = c.consume(LocalViewConfiguration)
                    val constructor = ComposeUiNode.Constructor
                    val materializer = materializerOf(modifier)
                    if (c.applier !is Applier<*>) {
                        com.bumptech.glide.e_2.P()
                    }
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor)
                    } else {
                        c.useNode()
                    }
                    c.disableReusing()
                    com.bumptech.glide.e_2.e0(c, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    com.bumptech.glide.e_2.e0(c, density, ComposeUiNode.SetDensity)
                    com.bumptech.glide.e_2.e0(c, layoutDirection, ComposeUiNode.SetLayoutDirection)
                    ColorUtils.finishNode(c, viewConfiguration, ComposeUiNode.SetViewConfiguration, c, materializer, c, 0, 2058660585)
                    c.startReplaceableGroup(-219242716)
                    if ((state.value as TextFieldValue).text.length == 0) {
                        val color = Palette.secondaryTextDark
                        ExceptionFilter.LabelText(null, "YY", com.bumptech.glide.c_2.E(17), 5, TextDefaults.Unset,
                            c.consume(DiaryTextLocalStyle.localStyle).hintStyle, color, c, 1597872, 1)
                    }
                    ColorUtils.endGroups(c, false, false, true, false)
                    c.endReplaceableGroup()
                    innerTextField(c, changedFlag and 14)
                }
            }
        }
    }

    // OutlinedLabel buttons
    private fun invoke(scope: ButtonScope, c: Composer, changed: Int) {
        // The label color marks the current choice: white_background when the state matches the
        // label, treatment_status_label otherwise. The text of each label is fixed per index.
        when (index) {
            1 -> {
                if ((changed and 81) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val fontWeight = TextDefaults.Unset
                    val style = c.consume(DiaryTextLocalStyle.localStyle).labelStyle
                    val modifier = Modifier.semantics(false, AnimalIdSegmentedButtonSemanticsBlock.INSTANCE)
                    // The label counts as selected only when idType equals the label text exactly,
                    // including case and spacing.
                    val selected = (state.value as CowDiseaseInfo).idType.value == "Animal ID"
                    // Each color branch opens its own replaceable group with a distinct key, so
                    // the Composer can tell the branches apart when the selection flips.
                    val color = if (selected) {
                        c.startReplaceableGroup(-766305949)
                        val resolved = ExceptionFilter.colorResource(R.color.white_background, c)
                        c.endReplaceableGroup()
                        resolved
                    } else {
                        c.startReplaceableGroup(-766305851)
                        val resolved = ExceptionFilter.colorResource(R.color.treatment_status_label, c)
                        c.endReplaceableGroup()
                        resolved
                    }
                    // Indices 1 and 2 take their style from the local labelStyle and pass 0L in
                    // the slot where the later indices pass fontSize.
                    TextLabels.OutlinedLabel("Animal ID", modifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, c, 196614, 0, 65496)
                }
            }
            2 -> {
                if ((changed and 81) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val fontWeight = TextDefaults.Unset
                    val style = c.consume(DiaryTextLocalStyle.localStyle).labelStyle
                    val modifier = Modifier.semantics(false, BirthIdSegmentedItemSemantics.INSTANCE)
                    // Mirrors index 1, matched against "Birth ID" instead.
                    val selected = (state.value as CowDiseaseInfo).idType.value == "Birth ID"
                    val color = if (selected) {
                        c.startReplaceableGroup(-766304250)
                        val resolved = ExceptionFilter.colorResource(R.color.white_background, c)
                        c.endReplaceableGroup()
                        resolved
                    } else {
                        c.startReplaceableGroup(-766304152)
                        val resolved = ExceptionFilter.colorResource(R.color.treatment_status_label, c)
                        c.endReplaceableGroup()
                        resolved
                    }
                    TextLabels.OutlinedLabel("Birth ID", modifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, c, 196614, 0, 65496)
                }
            }
            7 -> {
                if ((changed and 81) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val fontWeight = TextDefaults.Unset
                    val fontSize = com.bumptech.glide.c_2.E(15)
                    // Index 7 and the default branch both show "Yes", and 8 and 11 both show "No".
                    // Within each pair, only the semantics object and the group keys differ.
                    val modifier = Modifier.semantics(false, TreatmentFormLambdaSemantics.yes)
                    val selected = state.value == "Yes"
                    // colorFor gets a distinct key for each branch alongside the color resource.
                    val color = if (selected) ColorUtils.colorFor(c, 424466726, R.color.white_background, c, false) else ColorUtils.colorFor(c, 424466824, R.color.treatment_status_label, c, false)
                    TextLabels.OutlinedLabel("Yes", modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c, 199686, 0, 131024)
                }
            }
            8 -> {
                if ((changed and 81) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val fontWeight = TextDefaults.Unset
                    val fontSize = com.bumptech.glide.c_2.E(15)
                    val modifier = Modifier.semantics(false, NoSemanticsSetter.INSTANCE)
                    val selected = state.value == "No"
                    val color = if (selected) ColorUtils.colorFor(c, 424468412, R.color.white_background, c, false) else ColorUtils.colorFor(c, 424468510, R.color.treatment_status_label, c, false)
                    TextLabels.OutlinedLabel("No", modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c, 199686, 0, 131024)
                }
            }
            9 -> {
                if ((changed and 81) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val fontWeight = TextDefaults.Unset
                    val fontSize = com.bumptech.glide.c_2.E(15)
                    val modifier = Modifier.semantics(false, MhcFourHoursButtonSemantics.INSTANCE)
                    // An empty string also counts as selected, so this option shows as chosen
                    // before anything is picked. The length check casts state.value to
                    // CharSequence, so a null or non-text value that is not equal to the label
                    // throws here.
                    val selected = state.value == "Less than 4 hrs" || (state.value as CharSequence).length == 0
                    val color = if (selected) ColorUtils.colorFor(c, -1709130743, R.color.white_background, c, false) else ColorUtils.colorFor(c, -1709130645, R.color.treatment_status_label, c, false)
                    TextLabels.OutlinedLabel("Less than 4 hrs", modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c, 199686, 0, 131024)
                }
            }
            10 -> {
                if ((changed and 81) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val fontWeight = TextDefaults.Unset
                    val fontSize = com.bumptech.glide.c_2.E(15)
                    val modifier = Modifier.semantics(false, MhcFourHoursSemantics.INSTANCE)
                    // Unlike the option above, an empty value does not select this one, so only
                    // one of the two looks chosen at a time.
                    val selected = state.value == "More than 4 hrs"
                    val color = if (selected) ColorUtils.colorFor(c, -1709129089, R.color.white_background, c, false) else ColorUtils.colorFor(c, -1709128991, R.color.treatment_status_label, c, false)
                    TextLabels.OutlinedLabel("More than 4 hrs", modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c, 199686, 0, 131024)
                }
            }
            11 -> {
                if ((changed and 81) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val fontWeight = TextDefaults.Unset
                    val fontSize = com.bumptech.glide.c_2.E(15)
                    val modifier = Modifier.semantics(false, NoOptionSemantics.INSTANCE)
                    val selected = state.value == "No"
                    val color = if (selected) ColorUtils.colorFor(c, 1553511310, R.color.white_background, c, false) else ColorUtils.colorFor(c, 1553511408, R.color.treatment_status_label, c, false)
                    TextLabels.OutlinedLabel("No", modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c, 199686, 0, 131024)
                }
            }
            else -> {
                // Reached for index 12 and for any index not listed above that arrives through the
                // dispatcher's default route.
                if ((changed and 81) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val fontWeight = TextDefaults.Unset
                    val fontSize = com.bumptech.glide.c_2.E(15)
                    val modifier = Modifier.semantics(false, YesSemanticsSetter.INSTANCE)
                    val selected = state.value == "Yes"
                    val color = if (selected) ColorUtils.colorFor(c, 1553512885, R.color.white_background, c, false) else ColorUtils.colorFor(c, 1553512983, R.color.treatment_status_label, c, false)
                    TextLabels.OutlinedLabel("Yes", modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c, 199686, 0, 131024)
                }
            }
        }
    }
}
