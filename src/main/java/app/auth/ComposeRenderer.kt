/*
 * Shows text through the shared diary UI helpers: kind 0 styles it as content text, and any other
 * kind as a title.
 */
package app.auth

import androidx.compose.ui.Modifier
import app.elrinex.ui.DiaryUiUtils

internal class ComposeRenderer(private val kind: Int, private val text: String, private val modifier: Modifier) {
    @androidx.compose.runtime.Composable
    fun render() {
        when (kind) {
            0 -> DiaryUiUtils.showContentText(text, modifier)
            else -> DiaryUiUtils.showTitleText(text, modifier)
        }
    }
}
