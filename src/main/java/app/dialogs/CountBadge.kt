/*
 * Draws text in white on a box filled with the given colour.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A small coloured badge showing text (a count such as "3/21"). */
@Composable
fun CountBadge(text: String, color: Color) {
    // Background comes before padding, so the colour also fills the padded area.
    Box(modifier = Modifier.background(color).padding(horizontal = 8.dp, vertical = 2.dp)) {
        Text(text, color = Color.White)
    }
}
