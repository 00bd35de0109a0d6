/*
 * Click handler that writes one of four fixed labels into a string state, chosen by caseIndex.
 * Indexes 0 and 1 give the two duration choices, 2 gives "No", and any other value gives "Yes".
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SelectOptionAction(
    val mutableState: MutableState<String>,
    val caseIndex: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (caseIndex){
            0 -> this.mutableState.value = "Less than 4 hrs"
            1 -> this.mutableState.value = "More than 4 hrs"
            2 -> this.mutableState.value = "No"
            else -> this.mutableState.value = "Yes"
        }
    }
}
