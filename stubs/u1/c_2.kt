// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder (Compose ui) under its shrunk name
// u1.c_2: b append, f pushStyle, d pop(index), g toAnnotatedString.
package u1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

open class c_2 : AnnotatedString.Builder() {
    fun b(text: String) = append(text)

    fun f(style: SpanStyle): Int = pushStyle(style)

    fun d(index: Int) = pop(index)

    fun g(): AnnotatedString = toAnnotatedString()
}
