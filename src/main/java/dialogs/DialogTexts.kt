package dialogs

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** A dialog's title line: the text in bold (the composer and change flags are the compiled call's). */
fun showTitleText(text: String, modifier: Modifier?, composer: Composer?, changed: Int) {
    Text(text, modifier ?: Modifier, fontWeight = FontWeight.Bold)
}

/** A dialog's message: the text in the body style. */
fun showContentText(text: String, modifier: Modifier?, composer: Composer?, changed: Int) {
    Text(text, modifier ?: Modifier)
}
