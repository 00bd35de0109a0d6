/*
 * Captures seventeen screen arguments so a composable call can be replayed later as a Function2.
 * On each invoke it forwards them, with the composer inserted after actionIcon, to
 * kotlin.jvm.internal.k_2.m.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class TreatmentScreenContent(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val iconResId: Int,
    private val textResId: Int,
    private val colorResId: Int,
    private val enabled: Boolean,
    private val selectedState: MutableState<String?>,
    private val options: e0.x0_2,
    private val textFlags: () -> Unit,
    private val onClick: Int,
    private val requestFocus: Boolean,
    private val navigationIcon: Boolean,
    private val actionIcon: MutableState<Int>,
    private val minAction: Int,
    private val maxAction: Int,
    private val maxLines: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * minAction is ORed with 1 before conversion, so its lowest bit is always set: 6 becomes 7,
     * and 7 stays 7. maxAction is converted unchanged, and maxLines is passed through raw.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the screen body with the captured arguments and change flags
        kotlin.jvm.internal.k_2.m(
            modifier,
            title,
            subtitle,
            iconResId,
            textResId,
            colorResId,
            enabled,
            selectedState,
            options,
            textFlags,
            onClick,
            requestFocus,
            navigationIcon,
            actionIcon,
            composer,
            com.bumptech.glide.e_2.l0(minAction or 1),
            com.bumptech.glide.e_2.l0(maxAction),
            maxLines,
        )
    }
}
