/*
 * Suspending task that animates animatable to a color picked by comparing listState.l() with
 * targetIndex; run must be called from a coroutine.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color

private class AnimateColorCoroutine(
    private val animatable: Animatable<Color, AnimationVector4D>,
    private val listState: d9.q_2,
    private val targetIndex: Int,
    private val activeColor: Color
) {
    // Animates to activeColor while targetIndex is the current page, otherwise to 0xFFFDFDFD.
    suspend fun run() {
        val targetColor =
            if (listState.l() == targetIndex) activeColor else Color(0xFFFDFDFD)
        // animateTo suspends until the animation ends, so run returns only then.
        animatable.animateTo(targetColor)
    }
}
