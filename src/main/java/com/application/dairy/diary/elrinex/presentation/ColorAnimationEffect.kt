/*
 * Animates a tab background toward color when the pager's current page equals the tab index i, and
 * otherwise toward a fixed unselected colour; the call suspends until animateTo finishes or its
 * coroutine is cancelled.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun ColorAnimationEffect(
    animatable: Animatable<Color, AnimationVector4D>,
    pagerState: PagerState,
    i: Int,
    color: Color
) {
    val targetColor = if (pagerState.currentPage == i) {
        color
    } else {
        Color(16645629)
    }
    animatable.animateTo(targetColor)
}
