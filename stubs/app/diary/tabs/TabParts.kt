// Stand-in for pieces of androidx.compose.material (Compose material) under the made-up names of package
// app.diary.tabs that the tab row's compiled code gives them: TabRowDefaults.Indicator
// (TabDefaults.indicator) and Text with its compiled argument list (DiaryText.text, as g0.a9_2.b).
package app.diary.tabs

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TabDefaults {
    /** TabRowDefaults.Indicator(modifier, height, color (packed)) with the composer, flags and defaults (2: height, 4: color). */
    fun indicator(modifier: Modifier, height: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        TabRowDefaults.Indicator(
            modifier,
            if (defaults and 2 != 0) 2.dp else height.dp,
            if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
        )
    }
}

object DiaryText {
    /** Text(String, modifier, color, fontSize, ... style) with its compiled arguments: the text is noted. */
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = g0.a9_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
