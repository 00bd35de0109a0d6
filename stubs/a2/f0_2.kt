// Stand-in for androidx.compose.ui.text.input.TextFieldValue (Compose ui) under its shrunk name
// a2.f0_2, with the default-argument constructor the code calls (text, packed selection, bits of
// the defaulted ones: 1 text, 2 selection, 4 composition) and a(value, text), a copy with a new
// text. See androidx.compose.ui.text.input.TextFieldValue for the chain of names.
package a2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

open class f0_2(annotatedString: AnnotatedString, selection: Long, composition: TextRange?) :
    TextFieldValue(annotatedString, selection, composition) {

    constructor(text: String?, selection: Long, defaults: Int) :
        this(AnnotatedString(if (defaults and 1 != 0 || text == null) "" else text), if (defaults and 2 != 0) 0L else selection, null)

    /** TextFieldValue(text) with the other two defaulted: the cursor at 0, no composition. */
    constructor(text: String) : this(AnnotatedString(text), 0L, null)

    companion object {
        @JvmStatic
        fun a(value: TextFieldValue, text: String): TextFieldValue = value.copy(text = text)
    }
}
