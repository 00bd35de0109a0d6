/*
 * Renders one of three dialogs from a single holder. The fields are typed Any, and render casts
 * them back according to kind. Kind 0 shows a confirm dialog, kind 1 a titled action dialog, and
 * any other kind a time picker bound to three mutable states.
 */
package app.auth

import androidx.compose.ui.Modifier
import app.elrinex.ui.DiaryUiUtils
import com.application.dairy.diary.monthlyhyginecheck.presentation.timePickerDialog

internal class FormActionComposable(private val kind: Int, private val first: Any, private val second: Any, private val third: Any, private val fourth: Any, private val onFirstClick: () -> Unit, private val onSecondClick: () -> Unit) {
    /**
     * The two text constructors differ only in parameter order and kind: this one takes the
     * callbacks second and third, and the next takes them last.
     */
    constructor(text: String, onFirstClick: () -> Unit, onSecondClick: () -> Unit, text1: String, text2: String, text3: String) : this(0, text, text1, text2, text3, onFirstClick, onSecondClick)
    constructor(text: String, text1: String, text2: String, text3: String, onFirstClick: () -> Unit, onSecondClick: () -> Unit) : this(1, text, text1, text2, text3, onFirstClick, onSecondClick)
    /**
     * The modifier is stored in fourth, which kind 2 casts back to Modifier.
     */
    constructor(firstState: androidx.compose.runtime.MutableState<*>, secondState: androidx.compose.runtime.MutableState<*>, thirdState: androidx.compose.runtime.MutableState<*>, onFirstClick: () -> Unit, onSecondClick: () -> Unit, modifier: Modifier) : this(2, firstState, secondState, thirdState, modifier, onFirstClick, onSecondClick)

    @androidx.compose.runtime.Composable
    fun render() {
        when (kind) {
            // Each secondary constructor pairs a kind with matching field types. A direct
            // primary-constructor call with mismatched values fails these casts with
            // ClassCastException.
            0 -> DiaryUiUtils.showConfirmDialog(first as String, second as String, third as String, fourth as String, onFirstClick, onSecondClick)
            1 -> DiaryUiUtils.showTitledActionDialog(first as String, second as String, third as String, fourth as String, onFirstClick, onSecondClick)
            else -> timePickerDialog(first as androidx.compose.runtime.MutableState<*>, second as androidx.compose.runtime.MutableState<*>, third as androidx.compose.runtime.MutableState<*>, onFirstClick, onSecondClick, fourth as Modifier)
        }
    }
}
