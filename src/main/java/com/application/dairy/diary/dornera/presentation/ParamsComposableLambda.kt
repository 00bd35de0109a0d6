/*
 * Captures every argument of one composable call so that the call can be replayed later, with only
 * a new Composer supplied at invoke time. The fields go to k_2.t in declaration order, with the
 * composer inserted after visualTransformation and both change-flag fields passed through e_2.l0
 * first.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import shapes.Shape2
import androidx.compose.material.TextFieldColors
import defaults.ComposePadding

/**
 * Calls the composable again with its captured arguments and updated change flags.
 */
class ParamsComposableLambda(
    val modifier: ComposePadding,
    val text: String,
    val placeholder: String,
    val textColor: Int,
    val textSize: Int,
    val maxLines: Int,
    val enabled: Boolean,
    val shape: k0.a1_2<*>,
    val colors: TextFieldColors,
    val onClick: () -> Unit,
    val flags: Int,
    val visualTransformation: Shape2,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // this.changed is the captured field, not the invoke parameter of the same name; its
        // lowest bit is set before it is handed to l0, so a stored 0x10 becomes 0x11, while
        // changed1 is passed as it stands.
        kotlin.jvm.internal.k_2.t(
            modifier,
            text,
            placeholder,
            textColor,
            textSize,
            maxLines,
            enabled,
            shape,
            colors,
            onClick,
            flags,
            visualTransformation,
            composer,
            com.bumptech.glide.e_2.l0(this.changed or 1),
            com.bumptech.glide.e_2.l0(changed1),
            defaults
        )
    }
}
