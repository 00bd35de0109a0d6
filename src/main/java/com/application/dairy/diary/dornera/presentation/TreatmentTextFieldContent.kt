/*
 * Holds a text field's settings, its CowDiseaseInfo state, colors, change callback and int flags,
 * and replays them as a function of a Composer and an int.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.material.TextFieldColors
import app.dornera.ui.CowDiseaseInfo

class TreatmentTextFieldContent(
    val modifier: Modifier, val text: String, val label: String, val keyboardType: Int,
    val imeAction: Int, val maxLength: Int, val disabled: Boolean, val state: MutableState<CowDiseaseInfo>,
    val colors: TextFieldColors, val onChange: () -> Unit, val changedFlags: Int, val defaultFlags: Int, val flags: Int, val extraFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(c: Composer, changed: Int) {
        // The incoming changed value is unused. defaultFlags gets its lowest bit set before l0.
        kotlin.jvm.internal.k_2.u(modifier, text, label, keyboardType, imeAction, maxLength, disabled, state, colors, onChange, changedFlags, c, com.bumptech.glide.e_2.l0(defaultFlags or 1), com.bumptech.glide.e_2.l0(flags), extraFlags)
    }
}
