/*
 * Composable body that draws an editable text field on top of BasicTextField. It builds a modifier
 * chain on fieldModifier: eg.a_2.g0 with 0f, then a background in a remembered colour clipped to
 * shape, then the TextFieldDefaults indicator line driven by the enabled, error and interaction
 * state, then z.a1_2.d. The cursor brush is a solid colour taken from the colors for the current
 * error flag. The decoration box is a composableLambda that wraps m8 with the captured content
 * slots. The stored changedBits and changedBits1 are repacked into the flag words that
 * BasicTextField receives.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.diary.tabs.e2_2
import app.diary.tabs.m8
import kotlin.jvm.internal.Lambda

// Text field body: a BasicTextField with background, indicator line, cursor colour
// and decoration box taken from the given colors
class TreatmentFieldLambda(
    private val fieldModifier: Modifier,
    private val colors: TextFieldColors,
    private val isEnabled: Boolean,
    private val changedBits: Int,
    private val changedBits1: Int,
    private val shape: Shape,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val fieldText: TextFieldValue,
    private val onValueChange: Function1<TextFieldValue, Unit>,
    private val isReadOnly: Boolean,
    private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val visualTransformation: VisualTransformation,
    private val leadingContent: Function2<Composer, Int, Unit>?,
    private val trailingContent: Function2<Composer, Int, Unit>?,
    private val placeholder: Function2<Composer, Int, Unit>?,
    private val supportingContent: Function2<Composer, Int, Unit>?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Composition is skipped, keeping the previous field, when the flags masked with 0xb equal
        // 2 and the composer permits skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val padding = 0f
            val paddedModifier = eg.a_2.g0(fieldModifier, padding)
            // colors is cast to e2_2, so any other TextFieldColors implementation fails at this
            // cast.
            val defaultColors = colors as e2_2
            composer.startReplaceableGroup(-1423938813)
            // rememberUpdatedState keeps one state object across recompositions and refreshes its
            // value, so the background always reads the latest colour.
            val backgroundColor = rememberUpdatedState(defaultColors.o, composer)
            composer.endReplaceableGroup()
            val backgroundModifier = paddedModifier.background(backgroundColor.value, shape)
            val indicatorModifier = with(TextFieldDefaults) {
                backgroundModifier.indicatorLine(isEnabled, isError, interactionSource, colors)
            }
            val textFieldModifier = z.a1_2.d(eg.a_2.g0(indicatorModifier, padding), TextFieldDefaults.c, 10)
            val cursorBrush = SolidColor(defaultColors.a(isError, composer).value)
            // composableLambda remembers the lambda under this key and updates its block, so the
            // decoration box keeps the same identity between recompositions while its captured
            // values change.
            val decorationBox = composableLambda(composer, -923861132, true,
                m8(fieldText, isEnabled, singleLine, visualTransformation, interactionSource, isError,
                    leadingContent, trailingContent, placeholder, supportingContent, colors,
                    changedBits, changedBits1, 1))
            // For example, changedBits1 0x380 becomes 0x380000 after the shift, and that value
            // passes the 0x380000 mask in the first flag word.
            val shiftedBits = changedBits1 shl 12
            // For the second flag word, changedBits1 0x380000 shifted right by 9 gives 0x1C00,
            // which the 0x1c00 mask keeps, and 0x30000 is always set on top.
            BasicTextField(fieldText, onValueChange, textFieldModifier, isEnabled, isReadOnly, textStyle,
                keyboardOptions, keyboardActions, singleLine, maxLines, 0, visualTransformation, null,
                interactionSource, cursorBrush, decorationBox, composer,
                (changedBits and 0xe000) or ((changedBits and 0xe) or (changedBits and 0x70) or (changedBits and 0x1c00)) or
                    (0x380000 and shiftedBits) or (0x1c00000 and shiftedBits) or (0xe000000 and shiftedBits) or
                    (shiftedBits and 0x70000000),
                (changedBits1 and 0x70) or 0x30000 or ((changedBits1 shr 9) and 0x1c00), 5120)
        }
    }
}
