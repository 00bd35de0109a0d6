@file:JvmName("ColoredActionButton")

package kotlinx.coroutines

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's action button (c0_2.m) in given colours, as app.auth's Ok row calls it: text on
 * backgroundColor in foregroundColor; pressing it runs onClick unless it is disabled.
 */
fun m(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    backgroundColor: Color,
    foregroundColor: Color,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = foregroundColor),
    ) {
        Text(text)
    }
}
