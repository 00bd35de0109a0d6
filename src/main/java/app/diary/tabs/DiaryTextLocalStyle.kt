package app.diary.tabs

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** The diary's text styles that its screens read: body text, and the smaller label text. */
class DiaryTextStyles(val bodyText: TextStyle, val labelText: TextStyle)

/**
 * The same two styles as the compiled screens read them from [DiaryTextLocalStyle.local]: textStyle the
 * body text, labelStyle the label text. ContentTextStyle.current is the local's value where it is read.
 */
class ContentTextStyle(val textStyle: TextStyle, val labelStyle: TextStyle) {
    companion object {
        val current: ContentTextStyle
            @Composable get() = DiaryTextLocalStyle.local.current
    }
}

/** The diary's text styles, read as DiaryTextLocalStyle.current (the material typography's body1 and caption). */
object DiaryTextLocalStyle {
    val current: DiaryTextStyles by lazy { Typography().let { DiaryTextStyles(it.body1, it.caption) } }

    /** The local the compiled screens consume; by default the styles of [current]. */
    val local: ProvidableCompositionLocal<ContentTextStyle> =
        staticCompositionLocalOf { ContentTextStyle(current.bodyText, current.labelText) }
}
