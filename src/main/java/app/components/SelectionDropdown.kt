package app.components

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.treatment.ui.CustomDropdown

/**
 * The app's titled pick list (the custom product forms' type and unit; i1.c_2.d in the compiled
 * code). It starts on items[selectedIndex]; picking an option shows it, clears the focus of the
 * form's text fields and hands the option to onSelected. readOnly keeps it closed. The sizes,
 * placeholder, error flag and item modifier of the compiled call only shape the drawn list.
 */
fun selectionDropdown(
    modifier: Modifier,
    title: String,
    items: List<*>,
    selectedIndex: Int,
    readOnly: Boolean = false,
    iconSize: Int = 0,
    textSize: Int = 0,
    onSelected: (String) -> Unit,
    placeholder: String? = null,
    isError: Boolean = false,
    itemModifier: Modifier? = null,
    focusManager: FocusManager? = null,
) {
    val selection = remember { mutableStateOf(selectedIndex) }
    CustomDropdown(selection.value, modifier, title, items.map { it.toString() }, { index ->
        selection.value = index
        focusManager?.clearFocus()
        onSelected(items[index].toString())
    }, !readOnly)
}
