package app.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The settings menu's rows (settings.SettingsComposableLambda case 0). */
object MenuRows {
    /** One menu row: the label across the width; a tap runs onClick. The composer and change flags are the compiled call's. */
    @Composable
    @JvmStatic
    fun menuRow(label: String, onClick: () -> Unit, composer: Composer?, changed: Int) {
        Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    }
}
