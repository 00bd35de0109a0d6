/*
 * Holds every argument of one text field call together with its flag words, and when invoked calls
 * kotlin.jvm.internal.k_2.j again with those arguments and the composer it is given. It has the
 * (Composer, Int) shape of a composable body, so an instance can be handed to anything that runs
 * such a body. The instance itself keeps no mutable state, so each run repeats the same call with
 * the values captured at construction.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda

// Recomposes the text field composable with the captured arguments and updated changed flags
class TreatmentFieldWrapper(
    private val fieldValue: TextFieldValue,
    private val onValueChange: Function1<TextFieldValue, Unit>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val leadingContent: Function2<Composer, Int, Unit>?,
    private val trailingContent: Function2<Composer, Int, Unit>?,
    private val placeholder: Function2<Composer, Int, Unit>?,
    private val supportingContent: Function2<Composer, Int, Unit>?,
    private val isError: Boolean,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val interactionSource: MutableInteractionSource,
    private val shape: Shape,
    private val colors: TextFieldColors,
    private val changedBits: Int,
    private val changedBits1: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored, and the flags come from construction instead; the
     * lowest bit of changedBits is set before updateChangedFlags, so for example 0x30 becomes
     * 0x31.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Every value is passed by position, so the argument order must match the target's
        // parameter list exactly; defaultBits is passed through unchanged.
        kotlin.jvm.internal.k_2.j(fieldValue, onValueChange, modifier, enabled, readOnly, textStyle,
            leadingContent, trailingContent, placeholder, supportingContent, isError, visualTransformation,
            keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, colors, composer,
            updateChangedFlags(changedBits or 1), updateChangedFlags(changedBits1), defaultBits)
    }
}
