/*
 * Index callback that stores FarmConstants.amPmOptions[index] into the held state. Both branches
 * do the same, and an index outside amPmOptions throws instead of writing.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.runtime.MutableState
import app.dairy.support.FarmConstants

internal class SelectedItemSetter(
    private val selectedState: MutableState<String>,
    private val branch: Int,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when (branch) {
            0 -> selectedState.value = FarmConstants.amPmOptions[index]
            else -> selectedState.value = FarmConstants.amPmOptions[index]
        }
    }
}
