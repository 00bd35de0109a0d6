package app.links

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/** The settings' link rows (settings.SettingsComposableLambda's other cases). */
object LinkRows {
    /** One link: the label underlined; a tap runs onClick. The composer and change flags are the compiled call's. */
    @Composable
    @JvmStatic
    fun linkRow(label: String, onClick: () -> Unit, composer: Composer?, changed: Int) {
        Text(label, modifier = Modifier.clickable(onClick = onClick).padding(16.dp), textDecoration = TextDecoration.Underline)
    }
}
