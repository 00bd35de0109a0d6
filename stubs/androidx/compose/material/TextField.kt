// Stand-in for androidx.compose.material's TextField, OutlinedTextField, TextFieldColors and
// TextFieldDefaults (Compose material): nothing is drawn; a field is noted with its text, labelled by
// its label (and its placeholder while empty), with the handler that enters a new text (none while
// disabled or read-only). The colours are kept as given (the shrunk app.diary.tabs.e2_2).
package androidx.compose.material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.textFieldValueHandler
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** The colours of a text field. */
interface TextFieldColors

object TextFieldDefaults {
    /** The minimum height of a text field, in dp. */
    val c: Float get() = 56f

    /**
     * Compose material's textFieldColors also takes disabled, error, label and icon colours. This
     * stub accepts only these six and passes them to e2_2.
     */
    fun textFieldColors(
        textColor: Color = Color.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        focusedIndicatorColor: Color = Color.Unspecified,
        unfocusedIndicatorColor: Color = Color.Unspecified,
        placeholderColor: Color = Color.Unspecified,
    ): TextFieldColors = app.diary.tabs.e2_2(
        textColor, backgroundColor, cursorColor, focusedIndicatorColor, unfocusedIndicatorColor, placeholderColor,
    )

    /**
     * Here disabledBorderColor is accepted but never kept; Compose material uses it to draw the
     * border of a disabled outlined field.
     */
    fun outlinedTextFieldColors(
        textColor: Color = Color.Unspecified,
        backgroundColor: Color = Color.Transparent,
        cursorColor: Color = Color.Unspecified,
        focusedBorderColor: Color = Color.Unspecified,
        unfocusedBorderColor: Color = Color.Unspecified,
        disabledBorderColor: Color = unfocusedBorderColor,
        placeholderColor: Color = Color.Unspecified,
    ): TextFieldColors = app.diary.tabs.e2_2(
        textColor, backgroundColor, cursorColor, focusedBorderColor, unfocusedBorderColor, placeholderColor,
    )

    /** The line under a filled field; nothing is drawn, so the modifier is returned as it is. */
    fun Modifier.indicatorLine(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        colors: TextFieldColors,
    ): Modifier = this
}

/**
 * In this stub and the three overloads below, modifier, leadingIcon, isError,
 * visualTransformation, keyboardActions, singleLine and maxLines are ignored. Compose material
 * lays out the leading icon and displays the value through visualTransformation, so a password
 * mask, for example, is not applied to the text noted here.
 */
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    showField(value, enabled && !readOnly, { entered: Any? -> onValueChange(entered.toString()) }, label, placeholder, trailingIcon)
}

fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    showField(value.text, enabled && !readOnly, textFieldValueHandler(onValueChange), label, placeholder, trailingIcon)
}

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
) {
    showField(value, enabled && !readOnly, { entered: Any? -> onValueChange(entered.toString()) }, label, placeholder, trailingIcon)
}

fun OutlinedTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
) {
    showField(value.text, enabled && !readOnly, textFieldValueHandler(onValueChange), label, placeholder, trailingIcon)
}

/** Notes a field of text, labelled by what label (and placeholder while empty) show. */
fun showField(
    text: String,
    editable: Boolean,
    handler: (Any?) -> Unit,
    label: (() -> Unit)?,
    placeholder: (() -> Unit)?,
    trailingIcon: (() -> Unit)?,
) {
    WidgetNotes.field("field", text, editable, handler) {
        label?.invoke()
        if (text.isEmpty()) placeholder?.invoke()
    }
    trailingIcon?.invoke()
}

/** A field of the compiled TextField: its label, placeholder and trailing icon are compiled lambdas run with composer. */
fun showCompiledField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    label: Any?,
    placeholder: Any?,
    trailingIcon: Any?,
    composer: androidx.compose.runtime.Composer,
) {
    fun run(content: Any?): (() -> Unit)? =
        content?.let { { androidx.compose.runtime.ComposerImpl.invokeComposable(composer, it) } }
    showField(value.text, enabled && !readOnly, textFieldValueHandler(onValueChange), run(label), run(placeholder), run(trailingIcon))
}
