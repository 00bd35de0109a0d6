// Stand-in for androidx.compose.ui.text.input.TextFieldValue (Compose ui) under the name
// text.TextInputValue the code gives it: one link of the chain of its names (see that class);
// annotatedText is the text under the field name its Java callers read.
package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

open class TextInputValue(annotatedString: AnnotatedString, selection: Long, composition: TextRange?) :
    a2.TextFieldValue(annotatedString, selection, composition) {

    @JvmField
    val annotatedText: AnnotatedString = annotatedString

    constructor(text: String?, selection: Long, defaults: Int) :
        this(AnnotatedString(if (defaults and 1 != 0 || text == null) "" else text), if (defaults and 2 != 0) 0L else selection, null)
}
