package com.application.dairy.diary.login.presentation

import kotlinx.coroutines.CoroutineScope

class AnimateColorCoroutine2(
    private val topBarColor: v.d_2<a1.s_2, *>,
    private val tabRowState: d9.q_2,
    private val routeIndex: Int,
    private val highlightColor: Long
) : suspend (CoroutineScope) -> Unit {
    // Animates to the highlight colour on the selected page, otherwise to the fixed default colour.
    override suspend fun invoke(p1: CoroutineScope) {
        val targetColor: Long =
            if (tabRowState.l() == routeIndex) highlightColor else androidx.compose.ui.graphics.a_2.c(16645629)
        // The target is chosen once per invocation, so a later page change needs a new invocation.
        v.d_2.b(topBarColor, a1.s_2(targetColor), null, null, 14)
    }
}
