/*
 * Draws one treatment option's label inside a row and colours it by whether that option is
 * selected. Each branch looks up the label by index with an empty-string fallback, and attaches
 * semantics built from the same text holder. It then reads the body text style from a composition
 * local and picks white_background for a selected option or treatment_status_label otherwise.
 * invoke only forwards to renderOption.
 */
package com.application.dairy.diary.dornera.presentation

import com.fonterra.dairydiary.beta1.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.application.dairy.diary.osam.presentation.FocusSemanticsLambda
import com.application.dairy.diary.osam.presentation.OsamAddAnotherKt
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambda.ComposeShape
import padding.Paddings
import androidx.compose.ui.semantics.semantics
import state.AnimalTreatmentViewModelState
import app.diary.tabs.ContentTextStyle
import androidx.compose.material.Text as DiaryText
import app.diary.tabs.DiaryTextLocalStyle
import treatment.AnimalTreatmentState
import app.util.AppContextProvider

/**
 * Draws the label of one treatment option. Variant 0 reads DorneRaItem.options and an
 * AnimalTreatmentState; any other value reads OsamAddAnotherKt.options and an
 * AnimalTreatmentViewModelState. selectionState must hold the type that matches the variant.
 */
class TreatmentOptionButton(
    val optionIndex: Int,
    val variant: Int,
    val selectionState: MutableState<*>,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    /**
     * The RowScope argument is unused. changedFlags only drives the skip check.
     */
    fun renderOption(button: RowScope, composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                // Skips only when the bits under mask 0x51 equal 0x10 and the composer is
                // skipping. For example, 0x10 can skip, while 0x11 always redraws.
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The label is kept in a Ref so the semantics lambda and the text call read the
                // same holder.
                val textRef = Ref.ObjectRef<Any?>()
                textRef.element = ""
                val optionList = DorneRaItem.options
                // An index past the end leaves the empty string. For example, optionIndex 5 with
                // three options draws an empty label instead of throwing.
                if (optionList.size > optionIndex) {
                    textRef.element = optionList[optionIndex]
                }
                val text = textRef.element as String?
                val padding = Paddings.paddingSymmetric(Modifier, 0.0f, 0.0f, 3).semantics(
                    false,
                    TreatmentFieldLambda(textRef, 0),
                )
                // Passed as the sixth argument to the text call, which is the font weight slot.
                val overflow = ComposeShape.fontWeight
                // Casts the local's value to ContentTextStyle and takes its body style. Any other
                // type there throws ClassCastException.
                val style = (composer.consume(DiaryTextLocalStyle.local) as ContentTextStyle).bodyStyle
                // An option counts as selected when its index appears in selectedOptions. Both
                // casts fail if selectionState holds the other variant's state type.
                val centerAlign = if (((selectionState.value as AnimalTreatmentState).selectedOptions.value as List<*>).contains(optionIndex)) {
                    // Each colour branch has its own replaceable group with a distinct key, so
                    // switching between selected and unselected does not mismatch the composer's
                    // stored slots.
                    composer.startReplaceableGroup(-766294769)
                    val color = AppContextProvider.colorResource(R.color.white_background, composer)
                    composer.endReplaceableGroup()
                    color
                } else {
                    composer.startReplaceableGroup(-766294655)
                    val color2 = AppContextProvider.colorResource(R.color.treatment_status_label, composer)
                    composer.endReplaceableGroup()
                    color2
                }
                DiaryText.text(
                    text,
                    padding,
                    centerAlign,
                    0L,
                    null,
                    overflow,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    196608,
                    0,
                    65496,
                )
            }

            else -> {
                // Follows the same steps as variant 0 but uses OsamAddAnotherKt.options,
                // FocusSemanticsLambda code 2 and its own group keys.
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val textRef2 = Ref.ObjectRef<Any?>()
                textRef2.element = ""
                val optionList2 = OsamAddAnotherKt.options
                if (optionList2.size > optionIndex) {
                    textRef2.element = optionList2[optionIndex]
                }
                val text2 = textRef2.element as String?
                val padding2 = Paddings.paddingSymmetric(Modifier, 0.0f, 0.0f, 3).semantics(
                    false,
                    FocusSemanticsLambda(textRef2, 2),
                )
                val overflow2 = ComposeShape.fontWeight
                val style2 = (composer.consume(DiaryTextLocalStyle.local) as ContentTextStyle).bodyStyle
                // Uses the same selection test as variant 0, but the state must be an
                // AnimalTreatmentViewModelState.
                val centerAlign2 = if (((selectionState.value as AnimalTreatmentViewModelState).selectedOptions.value as List<*>).contains(optionIndex)) {
                    composer.startReplaceableGroup(1031895123)
                    val color3 = AppContextProvider.colorResource(R.color.white_background, composer)
                    composer.endReplaceableGroup()
                    color3
                } else {
                    composer.startReplaceableGroup(1031895237)
                    val color4 = AppContextProvider.colorResource(R.color.treatment_status_label, composer)
                    composer.endReplaceableGroup()
                    color4
                }
                DiaryText.text(
                    text2,
                    padding2,
                    centerAlign2,
                    0L,
                    null,
                    overflow2,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style2,
                    composer,
                    196608,
                    0,
                    65496,
                )
            }
        }
    }

    /**
     * Forwards to renderOption unchanged.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        renderOption(p1, p2, p3)
    }
}
