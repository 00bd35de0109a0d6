/*
 * A click handler with two outcomes. When isEnabled is true, it calls m() on the navigation
 * controller. Otherwise it sets the boolean state to true so that anything reading that state can
 * react.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

internal class BackOrConfirmAction(
    val isEnabled: Boolean,
    val contextWidget: NavHostController?,
    val mutableState: MutableState<Boolean>,
    val caseIndex: Int,
) : Lambda<Unit>(0), () -> Unit {

    private fun performAction() {
        // Both branches, caseIndex 0 and any other value, run the same steps.
        when (caseIndex){
            0 -> {
                if (this.isEnabled){
                    // If the controller is null while isEnabled is true, the call does nothing and
                    // the state is left unchanged.
                    this.contextWidget?.let { ctx ->
                        ctx.m()
                    }
                } else {
                    this.mutableState.value = true
                }
            }

            else -> {
                if (this.isEnabled){
                    this.contextWidget?.let { ctx ->
                        ctx.m()
                    }
                } else {
                    this.mutableState.value = true
                }
            }
        }
    }
    override fun invoke() {
        performAction()
    }
}
