/*
 * Draws the indicator of a tab row. modifierFor turns tabState and the tab positions into a
 * modifier, which is wrapped once more before being passed to TabRowDefaults.Indicator; index
 * chooses the colour.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.fonterra.dairydiary.beta1.R
import tabs.modifierFor

class TabIndicator(private val tabState: d9.q_2, private val index: Int) {

    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        drawTabIndicator(tabPositions)
    }

    @Composable
    fun drawTabIndicator(tabPositions: List<TabPosition>) {
        // Index 1 draws white; every other index, including 0, draws greydark.
        val border: Color = when(index) {
            1 -> colorResource(R.color.white)
            else -> colorResource(R.color.greydark)
        }
        TabRowDefaults.Indicator(com.bumptech.glide.d_2.t(modifierFor(this.tabState, tabPositions), a1.s_2.e), color = border)
    }
}
