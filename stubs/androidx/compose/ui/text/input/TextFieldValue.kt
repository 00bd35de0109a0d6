// Stand-in for androidx.compose.ui.text.input.TextFieldValue (Compose ui): the text of a field,
// its selection and its composition range. The decompiled code constructs it under several names
// (a2.f0_2, its shrunk name, and text.TextFieldValue, textinput.TextFieldValue,
// input.TextFieldValue, a2.TextFieldValue, textinput.TextInputValue); they form one chain of
// subclasses, and every value the stand-ins make (the TextFieldValue(...) factories, copy) is of
// the last of them, so it casts to each name. The text is also the public field a
// (annotatedString, whose field d is the plain text) for the Java callers.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

abstract class TextFieldValue protected constructor(
    annotatedString: AnnotatedString,
    selectionPacked: Long,
    composition: TextRange?
) {
    @JvmField
    val annotatedString: AnnotatedString = annotatedString

    /** annotatedString, under its shrunk field name. */
    @JvmField
    val a: AnnotatedString = annotatedString

    /** The selection kept within the text. */
    val selection: TextRange = TextRange(
        TextRange(selectionPacked).start.coerceIn(0, annotatedString.length),
        TextRange(selectionPacked).end.coerceIn(0, annotatedString.length)
    )

    val composition: TextRange? = composition

    val text: String get() = annotatedString.text

    /** annotatedString, under another name the code gives it. */
    val styledText: AnnotatedString get() = annotatedString

    fun copy(text: String = this.text, selection: TextRange = this.selection, composition: TextRange? = this.composition): TextFieldValue =
        TextFieldValue(AnnotatedString(text), selection, composition)

    fun copy(annotatedString: AnnotatedString, selection: TextRange = this.selection, composition: TextRange? = this.composition): TextFieldValue =
        TextFieldValue(annotatedString, selection, composition)

    override fun equals(other: Any?): Boolean =
        other is TextFieldValue && selection == other.selection && composition == other.composition &&
            annotatedString == other.annotatedString

    override fun hashCode(): Int = (annotatedString.hashCode() * 31 + selection.hashCode()) * 31 + composition.hashCode()

    override fun toString(): String = "TextFieldValue(text='$annotatedString', selection=$selection, composition=$composition)"
}

fun TextFieldValue(text: String = "", selection: TextRange = TextRange.Zero, composition: TextRange? = null): TextFieldValue =
    textinput.TextInputValue(AnnotatedString(text), selection.packedValue, composition)

fun TextFieldValue(annotatedString: AnnotatedString, selection: TextRange = TextRange.Zero, composition: TextRange? = null): TextFieldValue =
    textinput.TextInputValue(annotatedString, selection.packedValue, composition)
