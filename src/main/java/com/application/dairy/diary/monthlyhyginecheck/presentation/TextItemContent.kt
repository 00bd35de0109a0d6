/*
 * Shows str as a badge, reading the Long's bits as a packed Compose Color value.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import elrinex.showBadge

@Composable
internal fun TextItemContent(str: String, color: Long) {
    showBadge(str, Color(color.toULong()))
}
