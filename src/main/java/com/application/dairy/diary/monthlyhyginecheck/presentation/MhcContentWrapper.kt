/*
 * Composable lambda that forwards its stored flags, modifier, content and defaults to
 * pickerContainer, together with the composer it receives.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import com.application.dairy.diary.monthlyhyginecheck.presentation.TimePickerKt.pickerContainer

class MhcContentWrapper(
    private val flags: Int,
    private val changed: Int,
    private val defaults: Int,
    private val modifier: v0.l_2,
    private val content: Function2<k0.i_2, Int, Unit>
) : Function2<k0.i_2, Int, Unit> {
    override fun invoke(
        color: k0.i_2,
        i: Int
    ) {
        // The incoming int is ignored. Instead, changed gets its lowest bit set and goes through
        // l0 before being passed on.
        pickerContainer(
            flags,
            modifier,
            content,
            color,
            com.bumptech.glide.e_2.l0(changed or 1),
            defaults
        )
    }
}
