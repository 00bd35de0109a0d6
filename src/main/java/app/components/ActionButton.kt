@file:JvmName("ActionButton")

package app.components

import androidx.compose.ui.Modifier
import app.compose.fields.actionButton as fieldActionButton

/**
 * The app's action button as the popups call it (onClick, text, modifier; in the compiled code
 * app.elrinex.ui.DiaryUiUtils.actionButton): the button with its text, always enabled (see
 * app.compose.fields.actionButton).
 */
fun actionButton(onClick: () -> Unit, text: String, modifier: Modifier = Modifier) {
    fieldActionButton(modifier, text, onClick, true)
}
