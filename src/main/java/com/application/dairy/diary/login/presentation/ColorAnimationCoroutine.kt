/*
 * Suspend block that animates a shared Animatable color toward one of two targets, chosen by
 * comparing pagerState.l() with the page this block was built for.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

internal class ColorAnimationCoroutine(
    private val animatable: Animatable<Color, AnimationVector4D>,
    private val pagerState: d9.q_2,
    private val page: Int,
    private val color: Color,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animatableColor = this.animatable
        // Any page other than the current one animates to Color(0xFFFDFDFD) instead.
        val targetColor = if (pagerState.l() == page) color else Color(0xFFFDFDFD)
        // animateTo suspends until the animation ends, and another animateTo on the same
        // Animatable cancels this one.
        animatableColor.animateTo(targetColor)
    }
}
