// Stand-in for androidx.compose.foundation.text.BasicTextField, BasicText and ClickableText (Compose
// foundation): nothing is drawn; a field is noted with its text and the handler that enters a new one
// (labelled by what its decoration shows), a text is noted as shown, and a clickable text is a control
// that a press sends offset 0 to.
package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.material.showText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow

fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush? = null,
    decorationBox: (innerTextField: () -> Unit) -> Unit = { innerTextField -> innerTextField() },
) {
    WidgetNotes.field("field", value.text, enabled && !readOnly, textFieldValueHandler(onValueChange)) {
        decorationBox { }
    }
}

/**
 * BasicTextField with its compiled arguments: the decoration box is a compiled lambda (inner text
 * field, composer, changed flags) run with composer; the inner text field shows nothing of its own.
 */
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    interactionSource: MutableInteractionSource?,
    cursorBrush: Brush?,
    decorationBox: Function3<Any?, Any?, Any?, Any?>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val innerTextField: (Composer, Int) -> Unit = { _, _ -> }
    WidgetNotes.field("field", value.text, enabled && !readOnly, textFieldValueHandler(onValueChange)) {
        decorationBox?.invoke(innerTextField, composer, 0)
    }
}

/** A handler that takes a TextFieldValue or a plain string (as a run enters it; the cursor goes to its end). */
fun textFieldValueHandler(onValueChange: (TextFieldValue) -> Unit): (Any?) -> Unit = { entered ->
    onValueChange(entered as? TextFieldValue ?: entered.toString().let { TextFieldValue(it, TextRange(it.length)) })
}

fun BasicText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    showText(text, modifier)
}

fun BasicText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    showText(text.text, modifier)
}

fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onClick: (Int) -> Unit,
) {
    WidgetNotes.control("link", null, true, { onClick(0) }) { showText(text.text, modifier) }
}
