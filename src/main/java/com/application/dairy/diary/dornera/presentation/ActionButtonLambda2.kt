/*
 * Renders one of two action buttons. Kind 0 calls k_2.f; every other value calls k_2.g. Both get
 * the same modifier, title, subtitle, caption and click handler, in the same order.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier as ComposeModifier

// Ricompone uno dei due pulsanti d'azione scelto da `kind`.
class ActionButtonLambda2(
    private val kind: Int,
    private val modifier: ComposeModifier,
    private val title: String,
    private val subtitle: String,
    private val caption: String,
    private val onClick: () -> Unit
) {
    @Composable
    fun render() {
        when (kind) {
            0 -> kotlin.jvm.internal.k_2.f(modifier, title, subtitle, caption, onClick)
            else -> kotlin.jvm.internal.k_2.g(modifier, title, subtitle, caption, onClick)
        }
    }
}
