package app.diary.tabs

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

/** The diary's text styles that its screens read: body text, and the smaller label text. */
class DiaryTextStyles(val bodyText: TextStyle, val labelText: TextStyle)

/** The diary's text styles, read as DiaryTextLocalStyle.current (the material typography's body1 and caption). */
object DiaryTextLocalStyle {
    val current: DiaryTextStyles by lazy { Typography().let { DiaryTextStyles(it.body1, it.caption) } }
}
