package app.compose.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field with its title, editing the text a state holds (a TextFieldValue, kept as one, or
 * a plain value shown as text): each edit of at most maxLength characters (no limit when 0) is
 * written to the state, then onChange runs. label, when given, shows while the field is empty.
 */
fun labeledTextField(
    modifier: Modifier,
    title: String,
    label: String?,
    readOnly: Boolean,
    maxLength: Int,
    state: MutableState<Any?>,
    onChange: () -> Unit,
) {
    val current = state.value
    val text = (current as? TextFieldValue)?.text ?: current?.toString() ?: ""
    Column(modifier) {
        TextField(
            value = text,
            onValueChange = { entered ->
                if (maxLength <= 0 || entered.length <= maxLength) {
                    state.value = if (current is TextFieldValue || current == null) TextFieldValue(entered) else entered
                    onChange()
                }
            },
            enabled = !readOnly,
            label = { Text(title) },
            placeholder = label?.let { { Text(it) } },
            singleLine = true,
        )
    }
}
