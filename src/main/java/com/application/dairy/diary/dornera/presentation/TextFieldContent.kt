/*
 * Stores every argument of a k_2.d call so that the same call can be made again later with a new
 * composer, passing the stored values in their original order.
 */
package com.application.dairy.diary.dornera.presentation

import com.bumptech.glide.e_2
import e0.x0_2
import k0.a1_2
import k0.i_2
import kotlin.jvm.internal.k_2
import v0.l_2

internal class TextFieldContent(private val selectedAnimal: l_2, private val animalList: String, private val reason: String, private val showSnackbar: Int, private val onSelectionChange: Boolean, private val uiState: Boolean, private val onRequestClose: a1_2<String>, private val showError: x0_2, private val index: Int, private val maxSelectableDates: Int, private val defaultsMask: Int):
    Function2<i_2, Int, Unit> {
    // Re-runs the text field with the given composer and updated change flags
    override fun invoke(composer: i_2, changed: Int) {

        // The incoming changed argument is ignored; instead maxSelectableDates gets its lowest bit
        // set before e_2.l0, so 4 becomes 5, and defaultsMask is passed through unchanged.
        k_2.d(
            selectedAnimal,
            animalList,
            reason,
            showSnackbar,
            onSelectionChange,
            uiState,
            onRequestClose,
            showError,
            index,
            composer,
            e_2.l0(maxSelectableDates or 1),
            defaultsMask
        )
    }
}
