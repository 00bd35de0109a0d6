@file:JvmName("ColoredActionButton")

package kotlinx.coroutines

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's action button (c0_2.m) in given colours, as app.auth's Ok row calls it (foregroundColor by
 * name); the colours only shape the drawn button, as in c0_2.m's coloured forms.
 */
fun m(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    backgroundColor: Color,
    foregroundColor: Color,
) {
    c0_2.m(modifier, text, onClick, enabled, backgroundColor)
}
