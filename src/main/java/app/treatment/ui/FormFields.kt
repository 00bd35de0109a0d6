package app.treatment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue

// The form fields of AppUtils's screens (the fate of animal form): a labelled pick list, a text
// field, a date field that opens a picker, the main button, and the plain click modifier.

/** A click on the element runs onClick (AppUtils.clickableSimple as a modifier). */
fun Modifier.clickableSimple(onClick: () -> Unit): Modifier = AppUtils.clickableSimple(this, onClick)

/**
 * A labelled pick list showing options[selectedIndex] (nothing chosen when it is -1); a click opens
 * the options, and choosing one hands its index to onItemSelected. isDropdownExpanded false keeps
 * it closed (the field does not apply).
 */
@Composable
fun CustomDropdown(
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    label: String,
    options: List<String>,
    onItemSelected: (Int) -> Unit,
    isDropdownExpanded: Boolean = true
) {
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = modifier.clickable(enabled = isDropdownExpanded) { expanded.value = true }) {
        Text(text = label)
        Text(text = options.getOrNull(selectedIndex) ?: "")
    }
    DropdownMenu(expanded = expanded.value && isDropdownExpanded, onDismissRequest = { expanded.value = false }) {
        options.forEachIndexed { index, option ->
            DropdownMenuItem(onClick = {
                expanded.value = false
                onItemSelected(index)
            }) {
                Text(text = option)
            }
        }
    }
}

/** A text field on textState, taking at most maxLength characters; iconRes 0 shows no icon. */
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    placeholder: String,
    maxLength: Int,
    readOnly: Boolean,
    textState: MutableState<TextFieldValue>,
    keyboardOptions: KeyboardOptions,
    iconRes: Int
) {
    TextField(
        value = textState.value,
        onValueChange = { if (it.text.length <= maxLength) textState.value = it },
        modifier = modifier,
        readOnly = readOnly,
        placeholder = { Text(text = placeholder) },
        trailingIcon = if (iconRes != 0) {
            { Icon(painter = painterResource(iconRes), contentDescription = null) }
        } else null,
        keyboardOptions = keyboardOptions,
        singleLine = true
    )
}

/** A labelled date showing value (the placeholder when empty); a click runs onClick (the picker). */
@Composable
fun DateSelectorField(modifier: Modifier, label: String, value: String, placeholder: String, onClick: () -> Unit) {
    Column(modifier = modifier.clickable(onClick = onClick)) {
        Text(text = label)
        Text(text = value.ifEmpty { placeholder })
    }
}

/** The screen's main action button. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, title: String, onClick: () -> Unit, enabled: Boolean = true) {
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled) {
        Text(text = title)
    }
}
