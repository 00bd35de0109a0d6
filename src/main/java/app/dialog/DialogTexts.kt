package app.dialog

import androidx.compose.ui.Modifier

/**
 * A dialog's title and message texts, as the content lambdas call them (DialogTexts.showTitleText):
 * the same texts as dialogs.showTitleText / showContentText.
 */
object DialogTexts {
    @JvmStatic
    fun showTitleText(text: String, modifier: Modifier) = dialogs.showTitleText(text, modifier, null, 0)

    @JvmStatic
    fun showContentText(text: String, modifier: Modifier) = dialogs.showContentText(text, modifier, null, 0)
}
