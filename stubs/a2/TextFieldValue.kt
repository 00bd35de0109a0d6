// Stand-in for androidx.compose.ui.text.input.TextFieldValue (Compose ui) under the name a2.TextFieldValue
// the code gives it: one link of the chain of its names (see that class).
package a2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

open class TextFieldValue(annotatedString: AnnotatedString, selection: Long, composition: TextRange?) :
    input.TextFieldValue(annotatedString, selection, composition) {

    constructor(text: String?, selection: Long, defaults: Int) :
        this(AnnotatedString(if (defaults and 1 != 0 || text == null) "" else text), if (defaults and 2 != 0) 0L else selection, null)
}
