/*
 * Composable content lambda that stores every argument of a screen call plus three sets of change
 * flags. On invoke it replays that call into the given composer. caseIndex 0 replays through
 * kotlinx.coroutines.c0_2.g and any other value through c0_2.h, both with the same argument list
 * in the same order.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

internal class ScreenContentLambda(
    val modifierState: v0.l_2,
    val isEnabled: Boolean,
    val dateText: String,
    val headerText: String,
    val cardTitle: String,
    val contextWidget: NavHostController,
    val isRecurring: Boolean,
    val primaryActionDegrees: Boolean,
    val offsetX: () -> Unit,
    val offsetY: () -> Unit,
    val inputTypeText: String,
    val primaryAlphaText: String,
    val topPaddingText: String,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val changed: Int,
    caseIndex: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Exposed as a plain field; it decides which of the two calls renderContent makes.
     */
    @JvmField val caseIndex: Int = caseIndex

    private fun renderContent(composer: Composer, changed: Int) {
        // The changed value given to invoke is not forwarded. Only the flags captured at
        // construction reach the call.
        val x = this.changed
        val y = this.changedFlags1
        val z = this.changedFlags2
        when (caseIndex){
            // changedFlags1 has its lowest bit forced on before e_2.l0, so 6 becomes 7 and 7 stays
            // 7. changedFlags2 goes to e_2.l0 unmodified, and changed is passed last as it is.
            0 -> kotlinx.coroutines.c0_2.g(
                this.modifierState,
                this.isEnabled,
                this.dateText,
                this.headerText,
                this.cardTitle,
                this.contextWidget,
                this.isRecurring,
                this.primaryActionDegrees,
                this.offsetX,
                this.offsetY,
                this.inputTypeText,
                this.primaryAlphaText,
                this.topPaddingText,
                composer,
                com.bumptech.glide.e_2.l0(y or 1),
                com.bumptech.glide.e_2.l0(z),
                x
            )

            else -> kotlinx.coroutines.c0_2.h(
                this.modifierState,
                this.isEnabled,
                this.dateText,
                this.headerText,
                this.cardTitle,
                this.contextWidget,
                this.isRecurring,
                this.primaryActionDegrees,
                this.offsetX,
                this.offsetY,
                this.inputTypeText,
                this.primaryAlphaText,
                this.topPaddingText,
                composer,
                com.bumptech.glide.e_2.l0(y or 1),
                com.bumptech.glide.e_2.l0(z),
                x
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer = composer, changed = changed)
    }
}
