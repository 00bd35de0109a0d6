/*
 * Draws the TabRow indicator, offset by pagerTabIndicatorOffset so that it follows the pager's
 * current page and scroll position, in the greydark colour. invoke receives the tab positions that
 * a TabRow passes to its indicator lambda.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.foundation.background
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.fonterra.dairydiary.beta1.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

@OptIn(ExperimentalPagerApi::class)
class TabIndicatorDrawer(
    private val pagerState: PagerState,
    private val mode: Int
) {

    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        drawTabIndicator(tabPositions)
    }

    @Composable
    private fun drawTabIndicator(tabPositions: List<TabPosition>) {
        // Both branches build an identical indicator, so every value of mode draws the same
        // result. The transparent background modifier adds no fill behind the indicator.
        when (mode) {
            0 -> {
                TabRowDefaults.Indicator(
                    Modifier.pagerTabIndicatorOffset(pagerState, tabPositions).background(Color.Transparent),
                    color = colorResource(R.color.greydark)
                )
            }
            else -> {
                TabRowDefaults.Indicator(
                    Modifier.pagerTabIndicatorOffset(pagerState, tabPositions).background(Color.Transparent),
                    color = colorResource(R.color.greydark)
                )
            }
        }
    }
}
