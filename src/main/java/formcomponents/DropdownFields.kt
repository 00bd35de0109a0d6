package formcomponents

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.treatment.ui.CustomDropdown

/**
 * The app's titled pick list as the form rows call it (k0.DiaryItemLambda's ADMINISTERED BY row): it
 * shows options[selectedIndex] under the title; picking an option clears the focus of the form's text
 * fields and hands the option's index to onSelected. readOnly keeps it closed. The sizes, the open
 * state handed in, the error flag, the item modifier and the composer's flags only shape the drawn list.
 */
object DropdownFields {
    @JvmStatic
    fun dropdownField(
        modifier: Modifier?,
        title: String,
        options: List<*>,
        selectedIndex: Int,
        readOnly: Boolean,
        iconSize: Int,
        textSize: Int,
        onSelected: (Int) -> Unit,
        expanded: Any?,
        isError: Boolean,
        itemModifier: Any?,
        focusManager: FocusManager?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        CustomDropdown(selectedIndex, modifier ?: Modifier, title, options.map { it.toString() }, { index ->
            focusManager?.clearFocus()
            onSelected(index)
        }, !readOnly)
    }
}
