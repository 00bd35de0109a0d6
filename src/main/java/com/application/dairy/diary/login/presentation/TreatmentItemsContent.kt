/*
 * Composable that draws one Material Tab per item and marks a tab selected when selectionState.l()
 * equals its index. Each tab keeps its own remembered Animatable background colour, starting
 * near-white, and animates it from a LaunchedEffect. Clicks go to LaunchActionLambda and the tab
 * text to TreatmentCountBadge; mode chooses the animation coroutine and the numbers passed to
 * both.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.bumptech.glide.d_2
import com.fonterra.dairydiary.beta1.R
import d9.q_2
import kotlinx.coroutines.CoroutineScope

class TreatmentItemsContent(
    private val items: List<String>,
    private val selectionState: q_2,
    private val coroutineScope: CoroutineScope,
    private val labels: List<String>,
    private val mode: Int
) {

    @Composable
    fun renderItems() {
        val shape = d_2.a
        val modifier: Modifier = Modifier
        items.forEachIndexed { index, item ->
            val animatable = remember { Animatable(Color(0xFFFDFDFD)) }
            val color = colorResource(R.color.blue_primary)
            val selected = selectionState.l() == index
            if (mode == 0) {
                // Keyed on selected, so the effect restarts, cancelling any running animation,
                // only when this tab gains or loses selection.
                LaunchedEffect(selected) {
                    (::AnimateColorCoroutine)(animatable, selectionState, index, color)
                }
            } else {
                LaunchedEffect(selected) {
                    (::AnimateColorCoroutine2)(animatable, selectionState, index, color)
                }
            }
            val tabModifier = modifier.background(
                animatable.value,
                shape
            )
            // Mode 0 passes kind 0 and badge mode 0; any other mode, for example 3, passes kind 2
            // and badge mode 1.
            val kind = if (mode == 0) 0 else 2
            val badgeMode = if (mode == 0) 0 else 1
            Tab(
                selected = selected,
                onClick = LaunchActionLambda(
                    coroutineScope,
                    selectionState,
                    index,
                    kind
                ),
                modifier = tabModifier,
                text = {
                    TreatmentCountBadge(
                        selectionState,
                        index,
                        item,
                        labels,
                        badgeMode
                    )
                }
            )
        }
    }
}
